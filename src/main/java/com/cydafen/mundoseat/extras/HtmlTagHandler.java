/*
 * An Html.TagHandler for list tags. It adds a newline after each closing ul, and a newline, tab
 * and bullet before each opening li.
 */
package com.cydafen.mundoseat.extras;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class HtmlTagHandler implements Html.TagHandler {
    @Override
    public void handleTag(final boolean opening, final String tag, Editable output, final XMLReader xmlReader) {
        if(tag.equals("ul") && !opening) output.append("\n");
        if(tag.equals("li") && opening) output.append("\n\t\u2022 ");
    }
}
