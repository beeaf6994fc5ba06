package com.cydafen.mundoseat.webservice;

import org.springframework.http.converter.StringHttpMessageConverter;

import java.nio.charset.Charset;

/**
 * A StringHttpMessageConverter that reads and writes UTF-8 when the Content-Type names no charset,
 * instead of the ISO-8859-1 default. It only handles String, so other return types fall through
 * to the next converter.
 */
public class MyStringHttpMessageConverter extends StringHttpMessageConverter {

    public MyStringHttpMessageConverter() {
        super(Charset.forName("UTF-8"));
    }
}
