/*
 * Base type giving subclasses a customerUserErrors list of GraphError, empty by default.
 */
package com.qualerel.bachfapp.domain.model.base

import com.qualerel.bachfapp.utility.network.exception.GraphError

abstract class AbstractCustomer(
    val customerUserErrors: List<GraphError> = mutableListOf()
)
