/*
 * Plain holder for a contact email and a phone number, both public mutable strings.
 */
package com.cydafen.mundoseat.factory.domain.model;

public class SuggestionItem {
    public String email;
    public String phone;
}
