/*
 * Lists the two penalty kinds a Penalty can carry: YELLOW and RED.
 */
package ca.mcgill.ecse321.scorekeeper.shared.model;

public enum PenaltyType {
	YELLOW,
	RED
}
