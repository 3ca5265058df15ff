package adapter

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

/**
 * Reads and writes the schema's custom scalars (DateTime, Decimal, HTML, ID, URL) as their string form.
 */
class StringTypeAdapter : CustomTypeAdapter<String> {

    override fun decode(value: CustomTypeValue<*>): String = value.value.toString()

    override fun encode(value: String): CustomTypeValue<*> = CustomTypeValue.GraphQLString(value)
}
