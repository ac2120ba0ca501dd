package offers

/** A row of a chip list: the holder of one chip (DoubleTextChipViewHolder). */
interface ChipItem
