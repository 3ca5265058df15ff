/*
 * Wraps ProductListQuery.VariantBySelectedOptions.invoke as a function object, so the parser can
 * be passed wherever a ResponseReader-to-object function is expected.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object MetaReader : (ResponseReader) -> ProductListQuery.VariantBySelectedOptions {
  override fun invoke(reader: ResponseReader): ProductListQuery.VariantBySelectedOptions =
      ProductListQuery.VariantBySelectedOptions.invoke(reader)
}
