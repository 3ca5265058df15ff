/*
 * Empty final class: no members, so its instances carry nothing.
 */
package com.qualerel.bachfapp.domain;

public final class ProfileNavigation {
}
