/*
 * Declares the user mappings. It extends CleanCodeMapper with UserQuery.Customer,
 * AccountDefinition and UserProfile as type arguments, and adds two conversions of customer-update
 * results into error values.
 */
package com.qualerel.bachfapp.domain.mapper

import co.jalratec.limbo.utility.mapping.CleanCodeMapper
import com.qualerel.bachfapp.domain.model.error.CustomerError
import com.qualerel.bachfapp.domain.model.user.UserProfile
import com.qualerel.bachfapp.utility.account.AccountDefinition
import com.qualerel.bachfapp.utility.network.exception.GraphError
import app.blog.query.CustomerUpdateMutation
import app.blog.query.UserQuery

interface UserMapper : CleanCodeMapper<UserQuery.Customer, AccountDefinition, UserProfile> {

    // region Internal
    fun mapToCustomerError(customerUpdate: CustomerUpdateMutation.CustomerUpdate?): CustomerError

    /**
     * This overload takes one non-null user error and yields a GraphError rather than a
     * CustomerError.
     */
    fun mapToCustomerError(customerUserError: CustomerUpdateMutation.CustomerUserError): GraphError
    // endregion

}
