package com.qualerel.bachfapp.domain.error

import com.qualerel.bachfapp.domain.model.base.AbstractCustomer
import com.qualerel.bachfapp.utility.network.exception.GraphException
import va.u_2

internal object DomainErrorHandler {

    /**
     * A null customerUserErrors list throws a NullPointerException at the !! rather than counting
     * as no errors.
     */
    fun <T : AbstractCustomer> checkCustomerErrors(baseCustomer: T)
            : u_2<T> {

        val customerUsersErrors = baseCustomer.customerUserErrors!!

        return when {

            // Any non-empty list goes to u_2.h inside one GraphException. Only an empty list
            // passes the customer to u_2.q.
            customerUsersErrors.isNotEmpty() -> u_2.h(GraphException(customerUsersErrors))

            else -> u_2.q(baseCustomer)

        }
    }
}
