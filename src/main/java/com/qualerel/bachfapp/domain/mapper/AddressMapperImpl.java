/*
 * Converts address data between layers. Stored AddressEntity rows become AddressModel objects, and
 * the user errors in address update and address create mutation payloads become GraphError lists
 * wrapped in a CustomerError. Each public mapper builds a fresh result object and, for a null
 * input, returns that empty object rather than null. The two list helpers walk the mutation error
 * lists, handing each update error to map and each create error to customerUserErrorToGraphError.
 */
package com.qualerel.bachfapp.domain.mapper;

import app.blog.query.CustomerAddressCreateMutation;
import app.blog.query.CustomerAddressMutation;

import com.qualerel.bachfapp.domain.model.address.AddressModel;
import com.qualerel.bachfapp.domain.model.error.CustomerError;
import com.qualerel.bachfapp.persistence.database.entity.address.AddressEntity;
import com.qualerel.bachfapp.utility.network.exception.GraphError;

import java.util.ArrayList;
import java.util.List;

public class AddressMapperImpl extends AddressMapper {
  /**
   * A null list yields an empty list, so callers can addAll without a null check. Otherwise the
   * result is presized to the input and keeps its order.
   */
  protected List<GraphError> customerUserErrorListToGraphErrorList(
      List<CustomerAddressMutation.CustomerUserError> list) {
    if ( list == null ) {
      return new ArrayList();
    }

    List<GraphError> list1 = new ArrayList<GraphError>( list.size() );
    for ( CustomerAddressMutation.CustomerUserError customerUserError : list ) {
      list1.add( map( customerUserError ) );
    }

    return list1;
  }

  protected List<GraphError> customerUserErrorListToGraphErrorListForCreate(
      List<CustomerAddressCreateMutation.CustomerUserError> list) {
    if ( list == null ) {
      return new ArrayList();
    }

    List<GraphError> list1 = new ArrayList<GraphError>( list.size() );
    for ( CustomerAddressCreateMutation.CustomerUserError customerUserError : list ) {
      list1.add( customerUserErrorToGraphError( customerUserError ) );
    }

    return list1;
  }

  /**
   * Copies the error code, by enum constant name, and the message. Unlike map, this create-error
   * path sets no field path on the GraphError.
   */
  protected GraphError customerUserErrorToGraphError(
      CustomerAddressCreateMutation.CustomerUserError customerUserError) {
    GraphError graphError = new GraphError();

    if ( customerUserError != null ) {
      if ( customerUserError.getCode() != null ) {
        graphError.setCode( customerUserError.getCode().name() );
      }
      if ( customerUserError.getMessage() != null ) {
        graphError.setMessage( customerUserError.getMessage() );
      }
    }

    return graphError;
  }

  @Override
  public GraphError map(CustomerAddressMutation.CustomerUserError customerUserError) {
    GraphError graphError = new GraphError();

    if ( customerUserError != null ) {
      List<String> list = customerUserError.getField_();
      if ( list != null ) {
        // The field path is copied into a new list, so later changes to the mutation's list do not
        // reach the GraphError.
        graphError.setField( new ArrayList<String>( list ) );
      }
      if ( customerUserError.getCode() != null ) {
        // The code enum is stored by its constant name, so the GraphError holds a String rather
        // than the mutation's own enum type.
        graphError.setCode( customerUserError.getCode().name() );
      }
      if ( customerUserError.getMessage() != null ) {
        graphError.setMessage( customerUserError.getMessage() );
      }
    }

    return graphError;
  }

  @Override
  public AddressModel mapEntityToDomain(AddressEntity addressEntity) {
    AddressModel addressModel = new AddressModel();

    // Each attribute is copied only when non-null, so a null column leaves whatever AddressModel's
    // constructor set.
    if ( addressEntity != null ) {
      if ( addressEntity.getId() != null ) {
        addressModel.setId( addressEntity.getId() );
      }
      if ( addressEntity.getCity() != null ) {
        addressModel.setCity( addressEntity.getCity() );
      }
      if ( addressEntity.getStreet() != null ) {
        addressModel.setStreet( addressEntity.getStreet() );
      }
      if ( addressEntity.getCompany() != null ) {
        addressModel.setCompany( addressEntity.getCompany() );
      }
      if ( addressEntity.getPostalCode() != null ) {
        addressModel.setPostalCode( addressEntity.getPostalCode() );
      }
      if ( addressEntity.getCountry() != null ) {
        addressModel.setCountry( addressEntity.getCountry() );
      }
      if ( addressEntity.getProvince() != null ) {
        addressModel.setProvince( addressEntity.getProvince() );
      }
    }

    return addressModel;
  }

  @Override
  public CustomerError mapToCustomerError(CustomerAddressMutation.CustomerAddressUpdate customerAddressUpdate) {
    CustomerError customerError = new CustomerError();

    // Errors are appended only when the input is non-null and the new CustomerError already
    // exposes a list. Otherwise the empty CustomerError comes back unchanged. Example: an update
    // payload with two user errors yields a CustomerError holding two GraphErrors in the same
    // order.
    if ( customerAddressUpdate != null && customerError.getCustomerUserErrors() != null ) {
      List<GraphError> list = customerUserErrorListToGraphErrorList( customerAddressUpdate.getCustomerUserErrors() );
      if ( list != null ) {
        customerError.getCustomerUserErrors().addAll( list );
      }
    }

    return customerError;
  }

  @Override
  public CustomerError mapToCustomerError(CustomerAddressCreateMutation.CustomerAddressCreate customerAddressCreate) {
    CustomerError customerError = new CustomerError();

    if ( customerAddressCreate != null && customerError.getCustomerUserErrors() != null ) {
      List<GraphError> list = customerUserErrorListToGraphErrorListForCreate( customerAddressCreate.getCustomerUserErrors() );
      if ( list != null ) {
        customerError.getCustomerUserErrors().addAll( list );
      }
    }

    return customerError;
  }
}
