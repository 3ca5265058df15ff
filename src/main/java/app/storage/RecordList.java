/*
 * Stores PhoneMetadata records in a serial form. writeExternal writes the record count, then each
 * record's own external form. readExternal reads the count and rebuilds that many records in the
 * same order, appending each to the list.
 */
package app.storage;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

import io.michaelrocks.libphonenumber.android.Phonemetadata.PhoneMetadata;

/**
 * This class represents a list of records.
 */
public class RecordList implements Externalizable {

  /**
   * getRecords returns this list itself, so changes made by callers show up in getCount and
   * writeExternal.
   */
  private List<PhoneMetadata> records = new ArrayList<>();

  private static final long serialVersionUID = 1L;

  /**
   * Returns the number of records
   *
   * @return The record count
   */
  public int getCount() {
    return records.size();
  }

  /**
   * Returns the records
   *
   * @return All records
   */
  public List<PhoneMetadata> getRecords() {
    return records;
  }

  @Override
  public void readExternal(ObjectInput in) throws IOException {
    // Example: a stream whose count is 2 yields two records read one after another. A count of 0
    // leaves the list as it was. Records are appended, not replacing earlier ones.
    int count = in.readInt();

    for (int i = 0; i < count; i++) {
      PhoneMetadata item = new PhoneMetadata();
      item.readExternal(in);

      records.add(item);
    }
  }

  @Override
  public void writeExternal(ObjectOutput out) throws IOException {
    int count = getCount();
    // The count must come first so that readExternal knows how many records follow.
    out.writeInt(count);

    for (int i = 0; i < count; i++) {
      PhoneMetadata item = records.get(i);
      item.writeExternal(out);
    }
  }

}
