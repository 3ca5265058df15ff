/*
 * Converts authentication mutation payloads into domain objects. Access-token creation and
 * password updates produce AuthenticateData carrying a CustomerAccessToken plus errors. Customer
 * creation and password reset produce a CustomerError that holds only errors. Each payload type
 * has its own nested token and error classes, so there is one protected helper per type, and the
 * list helpers turn each error list into GraphErrors through a map overload or
 * customerUserErrorToGraphError. Public methods never return null; a null payload gives an empty
 * result object.
 */
package com.qualerel.bachfapp.domain.mapper;

import app.blog.query.CustomerAccessTokenCreateMutation;
import app.blog.query.CustomerCreateMutation;
import app.blog.query.PasswordMutation;
import app.blog.query.PasswordResetMutation;

import com.qualerel.bachfapp.domain.model.auth.login.AuthenticateData;
import com.qualerel.bachfapp.domain.model.auth.login.CustomerAccessToken;
import com.qualerel.bachfapp.domain.model.error.CustomerError;
import com.qualerel.bachfapp.utility.network.exception.GraphError;

import java.util.ArrayList;
import java.util.List;

public class AuthMapperImpl implements AuthMapper {
  /**
   * Copies the access token and its expiry from the token-creation payload, each only when
   * non-null. A null token yields an empty CustomerAccessToken.
   */
  protected CustomerAccessToken customerAccessTokenToCustomerAccessToken(
      CustomerAccessTokenCreateMutation.CustomerAccessToken customerAccessToken2) {
    CustomerAccessToken customerAccessToken = new CustomerAccessToken();

    if ( customerAccessToken2 != null ) {
      if ( customerAccessToken2.getAccessToken() != null ) {
        customerAccessToken.setAccessToken( customerAccessToken2.getAccessToken() );
      }
      if ( customerAccessToken2.getExpiresAt() != null ) {
        customerAccessToken.setExpiresAt( customerAccessToken2.getExpiresAt() );
      }
    }

    return customerAccessToken;
  }

  /**
   * Performs the same copy as the token-creation helper, but for the nested token type of the
   * password mutation.
   */
  protected CustomerAccessToken customerAccessTokenFromPasswordMutation(
      PasswordMutation.CustomerAccessToken customerAccessToken2) {
    CustomerAccessToken customerAccessToken = new CustomerAccessToken();

    if ( customerAccessToken2 != null ) {
      if ( customerAccessToken2.getAccessToken() != null ) {
        customerAccessToken.setAccessToken( customerAccessToken2.getAccessToken() );
      }
      if ( customerAccessToken2.getExpiresAt() != null ) {
        customerAccessToken.setExpiresAt( customerAccessToken2.getExpiresAt() );
      }
    }

    return customerAccessToken;
  }

  /**
   * A null list maps to an empty list. Otherwise each error is converted in order through the
   * matching map overload, into a list presized to the input.
   */
  protected List<GraphError> customerUserErrorListToGraphErrorList(
      List<CustomerAccessTokenCreateMutation.CustomerUserError> list) {
    if ( list == null ) {
      return new ArrayList();
    }

    List<GraphError> list1 = new ArrayList<GraphError>( list.size() );
    for ( CustomerAccessTokenCreateMutation.CustomerUserError customerUserError : list ) {
      list1.add( map( customerUserError ) );
    }

    return list1;
  }

  /**
   * Password-update errors go through customerUserErrorToGraphError rather than a map overload, so
   * their field paths are not carried over.
   */
  protected List<GraphError> customerUserErrorListToGraphErrorListForPassword(
      List<PasswordMutation.CustomerUserError> list) {
    if ( list == null ) {
      return new ArrayList();
    }

    List<GraphError> list1 = new ArrayList<GraphError>( list.size() );
    for ( PasswordMutation.CustomerUserError customerUserError : list ) {
      list1.add( customerUserErrorToGraphError( customerUserError ) );
    }

    return list1;
  }

  /**
   * Customer-create errors go through their own map overload.
   */
  protected List<GraphError> customerUserErrorListToGraphErrorListForCustomerCreate(
      List<CustomerCreateMutation.CustomerUserError> list) {
    // A null list still yields an empty list. Each converted error keeps its field path, code and
    // message.
    if ( list == null ) {
      return new ArrayList();
    }

    List<GraphError> list1 = new ArrayList<GraphError>( list.size() );
    for ( CustomerCreateMutation.CustomerUserError customerUserError : list ) {
      list1.add( map( customerUserError ) );
    }

    return list1;
  }

  /**
   * Follows the same null-to-empty and in-order rule as the other list helpers, using the
   * password-reset map overload.
   */
  protected List<GraphError> customerUserErrorListToGraphErrorListForPasswordReset(
      List<PasswordResetMutation.CustomerUserError> list) {
    if ( list == null ) {
      return new ArrayList();
    }

    List<GraphError> list1 = new ArrayList<GraphError>( list.size() );
    for ( PasswordResetMutation.CustomerUserError customerUserError : list ) {
      list1.add( map( customerUserError ) );
    }

    return list1;
  }

  /**
   * Sets only the code, as the enum constant name, and the message. No field path is set here.
   */
  protected GraphError customerUserErrorToGraphError(
      PasswordMutation.CustomerUserError customerUserError) {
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
  public AuthenticateData map(CustomerAccessTokenCreateMutation.CustomerAccessTokenCreate customerAccessTokenCreatePayload) {
    AuthenticateData authenticateData = new AuthenticateData();

    // The token is set only when the payload carries one. A payload with errors but no token
    // leaves the token at AuthenticateData's default.
    if ( customerAccessTokenCreatePayload != null ) {
      if ( customerAccessTokenCreatePayload.getCustomerAccessToken() != null ) {
        authenticateData.setCustomerAccessToken( customerAccessTokenToCustomerAccessToken( customerAccessTokenCreatePayload.getCustomerAccessToken() ) );
      }
      // Errors are appended to the list AuthenticateData already holds, and only if that list is
      // non-null. The list helper never returns null, so the inner check always passes.
      if ( authenticateData.getCustomerUserErrors() != null ) {
        List<GraphError> list = customerUserErrorListToGraphErrorList( customerAccessTokenCreatePayload.getCustomerUserErrors() );
        if ( list != null ) {
          authenticateData.getCustomerUserErrors().addAll( list );
        }
      }
    }

    return authenticateData;
  }

  @Override
  public AuthenticateData map(PasswordMutation.CustomerUpdate customerUpdate) {
    // Mirrors the token-creation mapping for a password update. Its errors lose the field path
    // because they go through customerUserErrorToGraphError.
    AuthenticateData authenticateData = new AuthenticateData();

    if ( customerUpdate != null ) {
      if ( customerUpdate.getCustomerAccessToken() != null ) {
        authenticateData.setCustomerAccessToken( customerAccessTokenFromPasswordMutation( customerUpdate.getCustomerAccessToken() ) );
      }
      if ( authenticateData.getCustomerUserErrors() != null ) {
        List<GraphError> list = customerUserErrorListToGraphErrorListForPassword( customerUpdate.getCustomerUserErrors() );
        if ( list != null ) {
          authenticateData.getCustomerUserErrors().addAll( list );
        }
      }
    }

    return authenticateData;
  }

  @Override
  public CustomerError map(CustomerCreateMutation.CustomerCreate customerCreate) {
    CustomerError customerError = new CustomerError();

    // Example: a payload listing three user errors yields a CustomerError with three GraphErrors
    // in the same order. A null payload yields an empty CustomerError.
    if ( customerCreate != null && customerError.getCustomerUserErrors() != null ) {
      List<GraphError> list = customerUserErrorListToGraphErrorListForCustomerCreate( customerCreate.getCustomerUserErrors() );
      if ( list != null ) {
        customerError.getCustomerUserErrors().addAll( list );
      }
    }

    return customerError;
  }

  @Override
  public CustomerError map(PasswordResetMutation.CustomerRecover customerRecover) {
    CustomerError customerError = new CustomerError();

    // Same shape as the customer-create mapping, fed by the password-reset error helper.
    if ( customerRecover != null && customerError.getCustomerUserErrors() != null ) {
      List<GraphError> list = customerUserErrorListToGraphErrorListForPasswordReset( customerRecover.getCustomerUserErrors() );
      if ( list != null ) {
        customerError.getCustomerUserErrors().addAll( list );
      }
    }

    return customerError;
  }

  @Override
  public GraphError map(
      CustomerAccessTokenCreateMutation.CustomerUserError customerUserError) {
    GraphError graphError = new GraphError();

    if ( customerUserError != null ) {
      List<String> list = customerUserError.getField_();
      if ( list != null ) {
        // The field path is copied into a new list, so the GraphError does not share the payload's
        // list.
        graphError.setField( new ArrayList<String>( list ) );
      }
      if ( customerUserError.getCode() != null ) {
        // Storing the code by name gives one String form for the distinct enum types of each
        // mutation.
        graphError.setCode( customerUserError.getCode().name() );
      }
      if ( customerUserError.getMessage() != null ) {
        graphError.setMessage( customerUserError.getMessage() );
      }
    }

    return graphError;
  }

  @Override
  public GraphError map(
      CustomerCreateMutation.CustomerUserError customerUserError) {
    // Copies field, code and message for customer-create errors in the same way, each value only
    // when non-null.
    GraphError graphError = new GraphError();

    if ( customerUserError != null ) {
      List<String> list = customerUserError.getField_();
      if ( list != null ) {
        graphError.setField( new ArrayList<String>( list ) );
      }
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
  public GraphError map(
      PasswordResetMutation.CustomerUserError customerUserError) {
    GraphError graphError = new GraphError();

    if ( customerUserError != null ) {
      List<String> list = customerUserError.getField_();
      if ( list != null ) {
        graphError.setField( new ArrayList<String>( list ) );
      }
      if ( customerUserError.getCode() != null ) {
        graphError.setCode( customerUserError.getCode().name() );
      }
      if ( customerUserError.getMessage() != null ) {
        graphError.setMessage( customerUserError.getMessage() );
      }
    }

    return graphError;
  }
}
