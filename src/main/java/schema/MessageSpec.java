package schema;

import protocol.Entry;

/**
 * A message in the schema table: its type id, its name, a flag (set in the table for Order,
 * Driver, DriverSession, FoundDriver, WalletTransactionInfo and several responses) and the
 * entries of the fields it describes (field number to schema.FieldSpec).
 */
public final class MessageSpec {
    public final int typeId;
    public final String name;
    public final boolean flag;
    public final Entry[] fields;

    public MessageSpec(int typeId, String name, boolean flag, Entry[] fields) {
        this.typeId = typeId;
        this.name = name;
        this.flag = flag;
        this.fields = fields;
    }
}
