package com.welvatra.lhsistemasapp.config;

/**
 * Declares no fields or methods.
 */
public class DefaultConfig {

}
