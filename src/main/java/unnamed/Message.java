package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordFilter;

/**
 * A record with an id, a key and a value, stored as bytes in its own record store.
 * As a RecordFilter it accepts the stored record with the same id.
 */
public class Message implements RecordFilter {

    private int id;
    private String key;
    private String value;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getKey() {
        return key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getText() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    /**
     * Serializes the message; the id comes first.
     *
     * @return the record bytes
     * @throws IOException if writing fails
     */
    public final byte[] toBytes() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // matches reads only the first int of a record, so the id must stay the first field
        // written.
        out.writeInt(id);
        // writeUTF cannot take null, so null is stored as "" and is read back as "", not null.
        out.writeUTF(key == null ? "" : key);
        out.writeUTF(value == null ? "" : value);
        // Subclass fields follow the base fields; read must take them in the same order.
        write(out);
        out.flush();
        return bytes.toByteArray();
    }

    /**
     * Fills this message from the bytes of toBytes.
     *
     * @return this message
     * @throws RecordException if the bytes cannot be read
     */
    public final Message fromBytes(byte[] record) {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(record));
            id = in.readInt();
            key = in.readUTF();
            value = in.readUTF();
            // Called after the base fields, at the same offset where write began.
            read(in);
        } catch (IOException e) {
            // Short or damaged bytes, such as an EOFException, become an unchecked
            // RecordException.
            throw new RecordException(e);
        }
        return this;
    }

    /**
     * Writes the fields a subclass adds.
     */
    protected void write(DataOutputStream out) throws IOException {
    }

    /**
     * Reads the fields a subclass adds, in the order of write.
     */
    protected void read(DataInputStream in) throws IOException {
    }

    /**
     * Accepts the record with the id of this message.
     */
    public boolean matches(byte[] candidate) {
        try {
            // Reads only the first four bytes; a record shorter than that gives false.
            return new DataInputStream(new ByteArrayInputStream(candidate)).readInt() == id;
        } catch (IOException e) {
            return false;
        }
    }
}
