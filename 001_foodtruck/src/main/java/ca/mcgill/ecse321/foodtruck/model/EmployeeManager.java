package ca.mcgill.ecse321.foodtruck.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Singleton holding the registered employees. The list never holds two that are equal.
 */
public class EmployeeManager
{

	//------------------------
	// MEMBER VARIABLES
	//------------------------

	//EmployeeManager Associations
	private List<Employee> employees;

	//------------------------
	// INTERFACE
	//------------------------

	public List<Employee> getEmployees()
	{
		// Read-only view that reflects later changes.
		List<Employee> newEmployees = Collections.unmodifiableList(employees);
		return newEmployees;
	}

	public boolean addEmployee(Employee aEmployee)
	{
		boolean wasAdded = false;
		if (employees.contains(aEmployee)) { return false; }
		employees.add(aEmployee);
		wasAdded = true;
		return wasAdded;
	}

	public boolean removeEmployee(Employee aEmployee)
	{
		boolean wasRemoved = false;
		if (employees.contains(aEmployee))
		{
			employees.remove(aEmployee);
			wasRemoved = true;
		}
		return wasRemoved;
	}

	public void delete()
	{
		employees.clear();
	}

	private EmployeeManager() {
		//singleton
		//private so instances come only from getInstance()
		employees = new ArrayList<Employee>();
	}
	
	//single instance
	private static EmployeeManager theInstance = null;
	
	//returning single instance, same instance always returned
	public static EmployeeManager getInstance() {
		//if no instance of EmployeeManager
		if (theInstance == null) {
			//create the instance
			theInstance = new EmployeeManager();
		}
		//returns the instance
		return theInstance;
	}


}
