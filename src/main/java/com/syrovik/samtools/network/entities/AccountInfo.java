/*
 * Plain holder for account profile text and active and blocked flags.
 */
package com.syrovik.samtools.network.entities;

public class AccountInfo {
    String description, phone, email, address, title;
    boolean active;
    boolean blocked;

    AccountInfo() {

    }

}
