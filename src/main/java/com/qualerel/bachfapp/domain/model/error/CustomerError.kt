/*
 * Error type that declares no members, taking everything from AbstractCustomer.
 */
package com.qualerel.bachfapp.domain.model.error

import com.qualerel.bachfapp.domain.model.base.AbstractCustomer

class CustomerError: AbstractCustomer()
