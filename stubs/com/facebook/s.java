package com.facebook;

/**
 * Stand-in for the Facebook SDK: its exception.
 */
public class s extends RuntimeException {
    public s(String message) {
        super(message);
    }
}
