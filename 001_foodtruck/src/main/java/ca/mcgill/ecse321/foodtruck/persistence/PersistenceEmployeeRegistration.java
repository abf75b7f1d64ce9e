/*
 * Reads and writes the employee roster as XML through the shared XStreamPersistence helper.
 * Loading sets the file name and aliases, then copies the stored employees into the
 * EmployeeManager singleton. If no file exists yet, it writes the singleton out instead.
 */
package ca.mcgill.ecse321.foodtruck.persistence;

import ca.mcgill.ecse321.foodtruck.model.Employee;
import ca.mcgill.ecse321.foodtruck.model.EmployeeManager;
import ca.mcgill.ecse321.scorekeeper.shared.persistence.XStreamPersistence;

import java.io.FileNotFoundException;
import java.util.Iterator;

public class PersistenceEmployeeRegistration {

	private static String fileName = "employeeregistration.xml";

	public static void initializeXStream() {
		XStreamPersistence.setFilename(fileName);
		
		// @formatter:off
		XStreamPersistence.setAlias("employee", Employee.class);	
		XStreamPersistence.setAlias("employeeManager", EmployeeManager.class);

		// @formatter:on
	}

	public static void setFileName(String name) {
		fileName = name;
	}

	public static void loadEmployeeManagementModel() {
		EmployeeManager em = EmployeeManager.getInstance();
		EmployeeManager em2;
		
		initializeXStream();
		
		try {
			em2 = (EmployeeManager) XStreamPersistence.loadFromXMLwithXStream(fileName); 
		} catch (FileNotFoundException e) {
			// Here em2 is the same singleton as em, so a missing file is handled by saving the
			// current roster, which creates the file.
			em2 = EmployeeManager.getInstance(); 
			PersistenceEmployeeRegistration.saveEmployeeManagementModel(em2); 
			return;
		}
		if (em2 == null)
			return;

		// delete runs on the live singleton before the loaded employees are added to it. A null
		// read above returns earlier and leaves the singleton untouched.
		em.delete();
		Iterator<Employee> eIt = em2.getEmployees().iterator();

		while (eIt.hasNext())
			em.addEmployee(eIt.next());

	}

	public static boolean saveEmployeeManagementModel(EmployeeManager e) {
		return XStreamPersistence.saveToXMLwithXStream(e, fileName);
	}
}
