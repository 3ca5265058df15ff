package ga

import android.content.Context
import android.widget.ArrayAdapter

/** The dropdown list of an AutoCompleteTextView: one row of [resource] per string. */
class DropdownArrayAdapter(context: Context, resource: Int, objects: Array<String>) :
    ArrayAdapter<String>(context, resource, objects)
