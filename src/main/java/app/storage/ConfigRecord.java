package app.storage;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents configuration record.
 */
public class ConfigRecord implements Externalizable {

  private static final long serialVersionUID = 1L;

  private String key = "";

  private String format = "";

  private List<String> args = new ArrayList<>();

  /**
   * fallbackSet and messageSet decide whether fallback and message are written out.
   */
  private boolean keySet;

  private boolean formatSet;

  private boolean enabledSet;

  private boolean fallbackSet;

  private boolean messageSet;

  private boolean enabled = false;

  private String fallback = "";

  private String message = "";

  /**
   * Returns message
   *
   * @return The message
   */
  public String getMessage() {
    return message;
  }

  /**
   * Returns argument at the index
   *
   * @param index The argument index
   * @return The argument
   */
  public String getArg(int index) {
    // Throws IndexOutOfBoundsException when index is outside 0 to getArgCount() - 1.
    return args.get(index);
  }

  /**
   * Returns fall back value
   *
   * @return The fallback
   */
  public String getFallback() {
    return fallback;
  }

  /**
   * Indicates whether this is enabled
   *
   * @return <code>true</code> when enabled, <code>false</code> otherwise
   */
  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Returns key
   *
   * @return The key
   */
  public String getKey() {
    return key;
  }

  /**
   * Indicates whether the message was set
   *
   * @return <code>true</code> when set, <code>false</code> when not set
   */
  public boolean hasMessage() {
    // True after any setMessage call, even with an empty string.
    return messageSet;
  }

  /**
   * Returns the number of arguments
   *
   * @return The argument count
   */
  public int getArgCount() {
    return args.size();
  }

  /**
   * Returns format
   *
   * @return The format
   */
  public String getFormat() {
    return format;
  }

  /**
   * Sets message
   *
   * @param message The message
   * @return This configuration record
   */
  public ConfigRecord setMessage(String message) {
    this.messageSet = true;
    this.message = message;
    return this;
  }

  /**
   * Sets format
   *
   * @param format The format
   * @return This configuration record
   */
  public ConfigRecord setFormat(String format) {
    this.formatSet = true;
    this.format = format;
    return this;
  }

  /**
   * Sets fall back
   *
   * @param fallback The fall back
   * @return This configuration record
   */
  public ConfigRecord setFallback(String fallback) {
    this.fallbackSet = true;
    this.fallback = fallback;
    return this;
  }

  /**
   * Sets enabled
   *
   * @param enabled Indicates whether this is enabled
   * @return This configuration record
   */
  public ConfigRecord setEnabled(boolean enabled) {
    this.enabledSet = true;
    this.enabled = enabled;
    return this;
  }

  /**
   * Sets key
   *
   * @param key The key
   * @return The configuration record
   */
  public ConfigRecord setKey(String key) {
    this.keySet = true;
    this.key = key;
    return this;
  }

  /**
   * Reads fields in exactly the order writeExternal writes them: key, format, arg count then args,
   * optional fallback, optional message, enabled. Args are appended, so reading into a used record
   * keeps old ones.
   */
  @Override
  public void readExternal(ObjectInput in) throws IOException {
    setKey(in.readUTF());
    setFormat(in.readUTF());

    // A zero or negative count reads no args.
    int count = in.readInt();
    for (int i = 0; i < count; i++) {
      args.add(in.readUTF());
    }

    if (in.readBoolean()) setFallback(in.readUTF());
    if (in.readBoolean()) setMessage(in.readUTF());

    // Always marks enabled as set, even when the stored value is false.
    setEnabled(in.readBoolean());
  }

  @Override
  public void writeExternal(ObjectOutput out) throws IOException {
    // writeUTF throws on null or on text encoding to more than 65535 bytes, so key and format must
    // be non-null.
    out.writeUTF(key);
    out.writeUTF(format);

    int count = getArgCount();
    out.writeInt(count);

    for (int i = 0; i < count; i++) {
      out.writeUTF(args.get(i));
    }

    // A presence flag precedes the value, so an unset fallback takes one byte and reads back as
    // empty.
    out.writeBoolean(fallbackSet);
    if (fallbackSet) out.writeUTF(fallback);

    out.writeBoolean(messageSet);
    if (messageSet) out.writeUTF(message);

    // Written unconditionally; enabledSet itself is not stored.
    out.writeBoolean(enabled);
  }

}
