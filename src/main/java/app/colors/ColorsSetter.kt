package app.colors

/** Marks the theme colours' setter role (AppCallbacks' colour kinds); its callers use no member of it. */
interface ColorsSetter
