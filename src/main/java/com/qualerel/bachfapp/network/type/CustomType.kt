/*
 * Maps each custom GraphQL scalar to a Kotlin class: typeName returns the schema's scalar name and
 * className the fully qualified class that values are bound to. DATETIME and ID bind to String;
 * DECIMAL, HTML and URL bind to Any.
 */
package com.qualerel.bachfapp.network.type

import com.apollographql.apollo.api.ScalarType

/**
 * Custom scalar types used by the schema.
 */
enum class CustomType : ScalarType {
  DATETIME {
    override fun typeName(): String {
      return "DateTime"
    }

    override fun className(): String {
      return "kotlin.String"
    }
  },
  DECIMAL {
    override fun typeName(): String {
      return "Decimal"
    }

    override fun className(): String {
      return "kotlin.Any"
    }
  },
  HTML {
    override fun typeName(): String {
      return "HTML"
    }

    override fun className(): String {
      return "kotlin.Any"
    }
  },
  /**
   * CheckoutLineItemInput writes variantId through this constant.
   */
  ID {
    override fun typeName(): String {
      return "ID"
    }

    override fun className(): String {
      return "kotlin.String"
    }
  },
  URL {
    override fun typeName(): String {
      return "URL"
    }

    override fun className(): String {
      return "kotlin.Any"
    }
  }
}
