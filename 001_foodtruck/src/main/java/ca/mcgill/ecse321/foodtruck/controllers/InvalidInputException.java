/*
 * Checked exception the controllers throw, carrying newline-separated validation messages for
 * display.
 */
package ca.mcgill.ecse321.foodtruck.controllers;

public class InvalidInputException extends Exception{
	private static final long serialVersionUID = -5633915762703837868L;

	public InvalidInputException(String errorMessage) {
        super(errorMessage);
	}
}
