package ca.mcgill.ecse321.foodtruck.controllers;

import ca.mcgill.ecse321.foodtruck.model.Employee;
import ca.mcgill.ecse321.foodtruck.model.EmployeeManager;
import ca.mcgill.ecse321.foodtruck.persistence.PersistenceEmployeeRegistration;

import java.util.Iterator;
import java.util.List;

public class EmployeeController {
	public EmployeeController() {
			
	}
	
	/**
	* @param employee : setup a new employee from an Employee object
	 * @throws InvalidInputException 
	*/
	public static void createEmployee(Employee employee) throws InvalidInputException {
		String error = "";
		if(employee == null) {
			throw new InvalidInputException("Employee cannot be null.");
		}
		if(employee.getFirst_name() == null || employee.getFirst_name().trim().length() == 0) {
			error = error + "Employee first name cannot be empty.\n";
		}
		
		if(employee.getLast_name() == null || employee.getLast_name().trim().length() == 0) {
			error = error + "Employee last name cannot be empty.\n";
		}
		
		if(employee.getHourly_salary() <= 0){
			error = error + "Employee salary must be a positive, non-zero number.\n";
		}
		
		if(employee.getWeekly_hours() <= 0) {
			error = error + "Employee hours must be a positive, non-zero number.\n";
		}
		
		if(error.trim().length()>0) {
			throw new InvalidInputException(error);
		}
		
		
		EmployeeManager eM = EmployeeManager.getInstance();
		if(employeeRegistered(employee)) {
			throw new InvalidInputException("Cannot add duplicate employee.\n");
		}
		
		
		eM.addEmployee(employee);
		PersistenceEmployeeRegistration.saveEmployeeManagementModel(eM);
	}
	
	/**
	* @param fName: employee first name
	* @param lName : employee last name
	* @param weeklyHours : employee number of weekly hours
	 * @param hourlySalary :employee hourly salary
	 * @param isEmployed : whether the employee is currently employed
	* 
	* Create a new Employee
	 * @throws InvalidInputException 
	*/
	public static void createEmployee(String fName, String lName, double weeklyHours, double hourlySalary, boolean isEmployed ) throws InvalidInputException {
		String error = "";
		if(fName == null || fName.trim().length() == 0) {
			error = error + "Employee first name cannot be empty.\n";
		}
		
		if(lName == null || lName.trim().length() == 0) {
			error = error + "Employee last name cannot be empty.\n";
		}
		
		if(hourlySalary <= 0){
			error = error + "Employee salary must be a positive, non-zero number.\n";
		}
		
		if(weeklyHours <= 0) {
			error = error + "Employee hours must be a positive, non-zero number.\n";
		}
		
		if(error.trim().length()>0) {
			throw new InvalidInputException(error);
		}
		
		EmployeeManager eM = EmployeeManager.getInstance();	
		if(employeeRegistered(fName, lName)) {
			throw new InvalidInputException("Cannot add duplicate employee.\n");
		}
		
		Employee employee = new Employee(fName, lName, isEmployed, weeklyHours, hourlySalary);
		eM.addEmployee(employee);
		PersistenceEmployeeRegistration.saveEmployeeManagementModel(eM);
	}
	/**
	 * 
	* @param current: Employee to be edit
	* @param newFName: Edited first name for the employee
	* @param newLname: Edited last name for the employee
	* @param newWeeklyHours: Edited weekly hours for the employee
	* @param newHourlyRate: Edited hourly rate for the employee
	* @param newEmployed: Edited employment status for employee
	*/
	public static void EditEmployee(Employee current, String newFName, String newLname, double newWeeklyHours, double newHourlyRate, boolean newEmployed  ) throws InvalidInputException {
		String error = "";
		
		
		EmployeeManager eM = EmployeeManager.getInstance();
		List<Employee> employees = eM.getEmployees();
		Iterator<Employee> itEmployee = employees.iterator();
		int index = 0;
		boolean found = false;
		while(itEmployee.hasNext()) {
			Employee eCompare = itEmployee.next();
			if(eCompare.equals(current)) {
				found = true;
				break;
			}
			else
				index++;
		}
		
		if(!found) {
			error = error + "Employee does not exist \n";
		}
		if(newFName == null || newFName.trim().length() == 0) {
			error = error + "Employee first name cannot be empty \n";
		}
		
		if(newLname == null || newLname.trim().length() == 0) {
			error = error + "Employee last name cannot be empty \n";
		}
		
		if(newWeeklyHours < 0){
			error = error + "Employee hours must be a positive number. \n";
		}
		
		if(newHourlyRate < 0) {
			error = error + "Employee rate must be a positive number.  \n";
		}
		
		if(error.trim().length()>0) {
			throw new InvalidInputException(error);
		}

		eM.getEmployees().get(index).setFirst_name(newFName);
		eM.getEmployees().get(index).setLast_name(newLname);
		eM.getEmployees().get(index).setWeekly_hours(newWeeklyHours);
		eM.getEmployees().get(index).setHourly_salary(newHourlyRate);
		eM.getEmployees().get(index).setCurrently_employed(newEmployed);
		PersistenceEmployeeRegistration.saveEmployeeManagementModel(eM);
	}
	
	/**
	* @param e: Check if employee e is already registered
	*/
	public static boolean employeeRegistered(Employee e) {
		Employee eCompare;
		EmployeeManager eM = EmployeeManager.getInstance();
		 Iterator<Employee> itEmployee = eM.getEmployees().iterator();		
		while(itEmployee.hasNext()) {
			eCompare = itEmployee.next();
			if((eCompare.getFirst_name()).equals(e.getFirst_name()) && (eCompare.getLast_name()).equals(e.getLast_name())) {
				return true;
			}
		}
		return false;
	}
	/**
	 * 
	* @param fName : first name of the employee
	* @param lName: last name of the employee
	*/
	public static boolean employeeRegistered(String fName, String lName) {
		Employee eCompare;
		EmployeeManager eM = EmployeeManager.getInstance();
		 Iterator<Employee> itEmployee = eM.getEmployees().iterator();		
		while(itEmployee.hasNext()) {
			eCompare = itEmployee.next();
			if((eCompare.getFirst_name()).equals(fName) && (eCompare.getLast_name()).equals(lName)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 
	* @param e: remove the employee e's instance from the Employees array
	 * @throws InvalidInputException 
	*/
	public static void removeEmployee(Employee e) throws InvalidInputException {
		Employee eCompare;
		EmployeeManager eM = EmployeeManager.getInstance();
		boolean found = false;
		int index = 0;
		Iterator<Employee> itEmployee  = eM.getEmployees().iterator();
		while(itEmployee.hasNext()) {
			eCompare = itEmployee.next();
			if(eCompare.toString().equals(e.toString())) {
				found = true;
				break;
			}
			index++;
		}
		
		if(!found) {
			throw new InvalidInputException("Cannot find the specified employee\n");
		}
		else {
			eM.removeEmployee(eM.getEmployees().get(index));
			PersistenceEmployeeRegistration.saveEmployeeManagementModel(eM);
		}
	}
}
