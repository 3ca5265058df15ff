/*
 * Moves customer account data between three shapes, the query's Customer, the stored
 * AccountDefinition and the domain UserProfile, and turns customer-update mutation errors into
 * GraphError and CustomerError objects. Each single-object method returns a new object and copies
 * only non-null fields, so a null source yields an empty object rather than null. Each list method
 * returns an empty list for null input and otherwise maps every element, in order, through the
 * matching single-object method.
 */
package com.qualerel.bachfapp.domain.mapper;

import app.blog.query.CustomerUpdateMutation;
import app.blog.query.UserQuery;

import com.qualerel.bachfapp.domain.model.error.CustomerError;
import com.qualerel.bachfapp.domain.model.user.UserProfile;
import com.qualerel.bachfapp.utility.account.AccountDefinition;
import com.qualerel.bachfapp.utility.network.exception.GraphError;

import java.util.ArrayList;
import java.util.List;

public class UserMapperImpl implements UserMapper {

    /**
     * Used by mapToCustomerError(CustomerUpdate); a null list becomes an empty list, so that
     * caller's null check on the result always passes, and each element goes through the
     * single-error overload.
     */
    protected List<GraphError> customerUserErrorListToGraphErrorList(List<CustomerUpdateMutation.CustomerUserError> list) {
        if ( list == null ) {
            return new ArrayList<GraphError>();
        }

        List<GraphError> list1 = new ArrayList<GraphError>( list.size() );
        for ( CustomerUpdateMutation.CustomerUserError customerUserError : list ) {
            list1.add( mapToCustomerError( customerUserError ) );
        }

        return list1;
    }

    @Override
    public List<AccountDefinition> mapDomainListToEntityList(List<? extends UserProfile> list) {
        if ( list == null ) {
            return new ArrayList<AccountDefinition>();
        }

        List<AccountDefinition> list1 = new ArrayList<AccountDefinition>( list.size() );
        for ( UserProfile userProfile : list ) {
            list1.add( mapDomainToEntity( userProfile ) );
        }

        return list1;
    }

    @Override
    public List<AccountDefinition> mapDtoListToEntityList(List<? extends UserQuery.Customer> list) {
        if ( list == null ) {
            return new ArrayList<AccountDefinition>();
        }

        List<AccountDefinition> list1 = new ArrayList<AccountDefinition>( list.size() );
        for ( UserQuery.Customer customer : list ) {
            list1.add( mapDtoToEntity( customer ) );
        }

        return list1;
    }

    @Override
    public List<UserProfile> mapEntityListToDomainList(List<? extends AccountDefinition> list) {
        if ( list == null ) {
            return new ArrayList<UserProfile>();
        }

        List<UserProfile> list1 = new ArrayList<UserProfile>( list.size() );
        for ( AccountDefinition accountDefinition : list ) {
            list1.add( mapEntityToDomain( accountDefinition ) );
        }

        return list1;
    }

    @Override
    public GraphError mapToCustomerError(CustomerUpdateMutation.CustomerUserError e) {
        // The error is created before the null check, so a null input still gives a GraphError
        // with nothing set.
        GraphError graphError = new GraphError();

        if ( e != null ) {
            List<String> field = e.getField();
            if ( field != null ) {
                // The field path goes into a new ArrayList rather than sharing the mutation's
                // list.
                graphError.setField( new ArrayList<String>( field ) );
            }
            if ( e.getCode() != null ) {
                // name() stores the enum constant's identifier, so a constant named TAKEN becomes
                // the string "TAKEN".
                graphError.setCode( e.getCode().name() );
            }
            if ( e.getMessage() != null ) {
                graphError.setMessage( e.getMessage() );
            }
        }

        return graphError;
    }

    @Override
    public AccountDefinition mapDomainToEntity(UserProfile userProfile) {
        // Null source fields are skipped, so the target keeps its own defaults instead of having
        // null set.
        AccountDefinition accountDefinition = new AccountDefinition();

        if ( userProfile != null ) {
            if ( userProfile.getId() != null ) {
                accountDefinition.setId( userProfile.getId() );
            }
            if ( userProfile.getEmail() != null ) {
                accountDefinition.setEmail( userProfile.getEmail() );
            }
            if ( userProfile.getFirstName() != null ) {
                accountDefinition.setFirstName( userProfile.getFirstName() );
            }
            if ( userProfile.getLastName() != null ) {
                accountDefinition.setLastName( userProfile.getLastName() );
            }
            if ( userProfile.getPhone() != null ) {
                accountDefinition.setPhone( userProfile.getPhone() );
            }
        }

        return accountDefinition;
    }

    @Override
    public AccountDefinition mapDtoToEntity(UserQuery.Customer customer) {
        // Mirrors mapDomainToEntity for the query's Customer, covering the same five fields, each
        // copied only when non-null.
        AccountDefinition accountDefinition = new AccountDefinition();

        if ( customer != null ) {
            if ( customer.getId() != null ) {
                accountDefinition.setId( customer.getId() );
            }
            if ( customer.getEmail() != null ) {
                accountDefinition.setEmail( customer.getEmail() );
            }
            if ( customer.getFirstName() != null ) {
                accountDefinition.setFirstName( customer.getFirstName() );
            }
            if ( customer.getLastName() != null ) {
                accountDefinition.setLastName( customer.getLastName() );
            }
            if ( customer.getPhone() != null ) {
                accountDefinition.setPhone( customer.getPhone() );
            }
        }

        return accountDefinition;
    }

    @Override
    public UserProfile mapEntityToDomain(AccountDefinition accountDefinition) {
        // Reverse of mapDomainToEntity; a null source gives a profile with none of the five fields
        // set.
        UserProfile userProfile = new UserProfile();

        if ( accountDefinition != null ) {
            if ( accountDefinition.getId() != null ) {
                userProfile.setId( accountDefinition.getId() );
            }
            if ( accountDefinition.getEmail() != null ) {
                userProfile.setEmail( accountDefinition.getEmail() );
            }
            if ( accountDefinition.getFirstName() != null ) {
                userProfile.setFirstName( accountDefinition.getFirstName() );
            }
            if ( accountDefinition.getLastName() != null ) {
                userProfile.setLastName( accountDefinition.getLastName() );
            }
            if ( accountDefinition.getPhone() != null ) {
                userProfile.setPhone( accountDefinition.getPhone() );
            }
        }

        return userProfile;
    }

    @Override
    public CustomerError mapToCustomerError(CustomerUpdateMutation.CustomerUpdate e) {
        CustomerError customerError = new CustomerError();

        // Errors are appended to the list the new CustomerError already holds, so nothing is added
        // when that getter returns null; a null e likewise leaves the initial list untouched.
        if ( e != null && customerError.getCustomerUserErrors() != null ) {
            List<GraphError> list = customerUserErrorListToGraphErrorList( e.getCustomerUserErrors() );
            if ( list != null ) {
                customerError.getCustomerUserErrors().addAll( list );
            }
        }

        return customerError;
    }
}
