package com.selvotec.selvotec.helper;

/**
 * Kept for the screens that create one; every request goes through JSONUtility.
 */
public class ServiceHandler {
}
