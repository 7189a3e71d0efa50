/*
 * Holds a contacts group's id and title for mapping membership rows.
 */
package com.tormedor.datatrans.tools.datatool.contact;

public class GroupBean {
    public String _id;
    public String title;
}
