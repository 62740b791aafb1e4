/*
 * Declares no members, so it has exactly the fields and methods of GolfInfoConnector.
 */
package com.dramedex.tf1.telrerex.data.model;

public class Event extends GolfInfoConnector {

}
