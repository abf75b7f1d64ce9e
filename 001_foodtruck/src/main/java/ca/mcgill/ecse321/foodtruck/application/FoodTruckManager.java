/*
 * Starts the desktop app by calling each persistence class's load method for employees, shifts,
 * inventory, menu and transactions, then, on the Swing event thread, asks the user for a
 * permission level and opens a MainMenu built with that choice. Closing the login dialog without
 * choosing ends the program.
 */
package ca.mcgill.ecse321.foodtruck.application;

import ca.mcgill.ecse321.foodtruck.persistence.PersistenceEmployeeRegistration;
import ca.mcgill.ecse321.foodtruck.persistence.PersistenceInventoryRegistration;
import ca.mcgill.ecse321.foodtruck.persistence.PersistenceMenuRegistration;
import ca.mcgill.ecse321.foodtruck.persistence.PersistenceShiftRegistration;
import ca.mcgill.ecse321.foodtruck.persistence.PersistenceTransactionRegistration;
import ca.mcgill.ecse321.foodtruck.view.MainMenu;

import java.awt.EventQueue;

import javax.swing.JOptionPane;

public class FoodTruckManager {

	/**
	 * The three roles offered at login; the chosen value is passed straight into the MainMenu
	 * constructor.
	 */
	public enum Permissions{
		Manager,
		Cook,
		Cashier
	};
	
	public static void main(String[] args) {

		
		PersistenceEmployeeRegistration.loadEmployeeManagementModel();
		PersistenceShiftRegistration.loadShiftManagementModel();
		PersistenceInventoryRegistration.loadInventoryManagementModel();
		PersistenceMenuRegistration.loadMenuManagementModel();
		PersistenceTransactionRegistration.loadTransactionManagementModel();
		
		
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Object[] options = {Permissions.Manager,	Permissions.Cashier, Permissions.Cook};
					int n = JOptionPane.showOptionDialog(null, "Please select your permission level", "Login", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

					// showOptionDialog returns the index of the clicked button in options, or -1
					// when the dialog is closed, so n = 1 maps back to Permissions.Cashier.
					if (n != -1) {
						MainMenu m = new MainMenu((Permissions) options[n]);
						m.setVisible(true);
					} else {
						System.exit(0);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

}
