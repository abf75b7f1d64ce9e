/*
 * Saves and restores work shifts as XML through XStreamPersistence. Loading sets the file name and
 * the employee, shift and manager aliases, reads the file, and adds every stored shift to the
 * ShiftManager singleton after calling delete on it. When no file exists, the current singleton is
 * saved instead and nothing is read.
 */
package ca.mcgill.ecse321.foodtruck.persistence;

import ca.mcgill.ecse321.foodtruck.model.Employee;
import ca.mcgill.ecse321.foodtruck.model.Shift;
import ca.mcgill.ecse321.foodtruck.model.ShiftManager;
import ca.mcgill.ecse321.scorekeeper.shared.persistence.XStreamPersistence;

import java.io.FileNotFoundException;
import java.util.Iterator;

public class PersistenceShiftRegistration {

	private static String fileName = "shiftregistration.xml";

	public static void initializeXStream() {
		XStreamPersistence.setFilename(fileName);
		
		// @formatter:off
		XStreamPersistence.setAlias("employee", Employee.class);
		XStreamPersistence.setAlias("shift", Shift.class);
		XStreamPersistence.setAlias("shiftManager", ShiftManager.class);
		
		// @formatter:on
	}

	public static void setFileName(String name) {
		fileName = name;
	}

	public static void loadShiftManagementModel() {
		ShiftManager sm = ShiftManager.getInstance();
		ShiftManager sm2;
	
		initializeXStream();
		try {
			sm2 = (ShiftManager) XStreamPersistence.loadFromXMLwithXStream(fileName); 
		} catch (FileNotFoundException e) {
			sm2 = ShiftManager.getInstance(); 
			PersistenceShiftRegistration.saveShiftManagementModel(sm2); 
			return;
		}
		if (sm2 == null)
			return;
		sm.delete();

		Iterator<Shift> sIt = sm2.getShifts().iterator();

		while (sIt.hasNext())
			sm.addShift(sIt.next());

	}

	/**
	 * Sets no aliases itself, so it depends on initializeXStream having run earlier. It returns
	 * the helper's success flag.
	 */
	public static boolean saveShiftManagementModel(ShiftManager s) {
		return XStreamPersistence.saveToXMLwithXStream(s, fileName);
	}
}
