package ca.mcgill.ecse321.foodtruck.controllers;

import ca.mcgill.ecse321.foodtruck.model.Employee;
import ca.mcgill.ecse321.foodtruck.model.EmployeeManager;
import ca.mcgill.ecse321.foodtruck.model.Shift;
import ca.mcgill.ecse321.foodtruck.model.ShiftManager;
import ca.mcgill.ecse321.foodtruck.persistence.PersistenceShiftRegistration;

import java.sql.Date;
import java.sql.Time;
import java.util.Iterator;

public class ShiftController {
	
	/**
	* @param s : A Shift object
	 * @throws InvalidInputException 
	*/
	public static void AddShift(Shift s) throws InvalidInputException {
		String error ="";
		
		if(s == null || s.getEmployee() == null) {
			error = error + "Shift cannot be empty\n";
		}
		if(s == null) {
			throw new InvalidInputException(error);
		}
		if(s.getShiftDate() == null) {
			error = error + "Shift Date cannot be empty\n";
		}
		if(s.getStartTime() == null) {
			error = error + "Shift start time cannot be empty\n";
		}
		if(s.getEndTime() == null) {
			error = error + "Shift end time cannot be empty\n";
		}
		if(s.getStartTime() != null && s.getEndTime() != null && s.getStartTime().after(s.getEndTime())) {
			error = error + "Shift start time cannot be after shift end time\n";
		}
		
		EmployeeManager eM = EmployeeManager.getInstance();
		if(!eM.getEmployees().contains(s.getEmployee())) {
			error = error + "Employee is not registered within the system!\n";
		}
		
		if(error.trim().length()>0) {
			throw new InvalidInputException(error);
		}
		
		ShiftManager sM = ShiftManager.getInstance();
		
		if(shiftExists(s)) {
			throw new InvalidInputException("Cannot have duplicate shifts for the same employee\n");
		}
		sM.addShift(s);
		PersistenceShiftRegistration.saveShiftManagementModel(sM);
	}
	
	/**
	 * @param s: a Shift object
	 * @return true if the shift exists within the shiftmanager
	 */
	public static boolean shiftExists(Shift s) {
		ShiftManager sM = ShiftManager.getInstance();
		Shift sCompare;
		Iterator<Shift> itShift = sM.getShifts().iterator();
		while(itShift.hasNext()) {
			sCompare = itShift.next();
			if(sCompare.getStartTime().getTime() == s.getStartTime().getTime() &&
					sCompare.getEndTime().getTime() == s.getEndTime().getTime() &&
					sCompare.getShiftDate().getTime() == s.getShiftDate().getTime() &&
					sCompare.getEmployee().toString().equals(s.getEmployee().toString())) {
					return true;
			}
		}
		return false;
										
	}
	/**
	* @param aShiftDate : initialize a new Shift object with a shiftDate aShiftDate 
	* @param aStartTime: initialize a new Shift object with start time aStartTime 
	* @param aEndTime : initialize a new Shift object with end time aEndTime
	 * @param aEmployee: initialize a new Shift object with employee aEmployee
	 * @throws InvalidInputException 
	*/
	public static void AddShift(Date aShiftDate, Time aStartTime, Time aEndTime, Employee aEmployee ) throws InvalidInputException {
		Shift s = new Shift(aShiftDate, aStartTime, aEndTime, aEmployee);
		
		AddShift(s);
	}
	
	/**
	* @param s: A shift object to be removed
	 * @throws InvalidInputException 
	*/
	public static void removeShift(Shift s) throws InvalidInputException {
		ShiftManager sM = ShiftManager.getInstance();
		Shift sCompare;
		boolean found = false;
		int index = 0;
		Iterator<Shift> itShift = sM.getShifts().iterator();
		while(itShift.hasNext()) {
			sCompare = itShift.next();
			if(sCompare.getStartTime().getTime() == s.getStartTime().getTime() &&
					sCompare.getEndTime().getTime() == s.getEndTime().getTime() &&
					sCompare.getShiftDate().getTime() == s.getShiftDate().getTime() &&
					sCompare.getEmployee().toString().equals(s.getEmployee().toString())) {
					found = true;
					break;
			}
			index++;
		}
		if(!found) {
			throw new InvalidInputException("Cannot find the specified shift\n");
		}
		else {
			sM.removeShift(s);
			PersistenceShiftRegistration.saveShiftManagementModel(sM);

		}
												
	}
	
	/**
	* @param s: A shift to be edited
	* @param newDate: the new Date for the shift 
	* @param newStartTime: the new start time for the shift
	 * @param newEndTime : the new end time for the shift
	 * @param newEmployee : the new employee for the shift
	 * @throws InvalidInputException 
	*/
	 public static void editShift(Shift s, Date newDate, Time newStartTime, Time newEndTime, Employee newEmployee) throws InvalidInputException {
		if(s.equals(new Shift(newDate, newStartTime, newEndTime, newEmployee)))
			return;
		
		String error = "";
		
		ShiftManager sM = ShiftManager.getInstance();
		Shift sCompare;
		boolean found = false;
		int index = 0;
		Iterator<Shift> itShift = sM.getShifts().iterator();
		while(itShift.hasNext()) {
			sCompare = itShift.next();
			if(sCompare.getStartTime().getTime() == s.getStartTime().getTime() &&
					sCompare.getEndTime().getTime() == s.getEndTime().getTime() &&
					sCompare.getShiftDate().getTime() == s.getShiftDate().getTime() &&
					sCompare.getEmployee().toString().equals(s.getEmployee().toString())) {
					found = true;
					break;
			}
			index++;
		}
		if(!found) {
			error = error + "Cannot find the specified shift";
		}
		
		if(newDate == null) {
			error = error + "Shift Date cannot be empty\n";
		}
		if(newStartTime == null) {
			error = error + "Shift start time cannot be empty\n";
		}
		if(newEndTime == null) {
			error = error + "Shift end time cannot be empty\n";
		}
		if(newStartTime != null && newEndTime != null && newStartTime.after(newEndTime)) {
			error = error + "Shift start time cannot be after shift end time\n";
		}
		
		EmployeeManager eM = EmployeeManager.getInstance();
		if(!eM.getEmployees().contains(newEmployee)) {
			error = error + "Employee is not registered within the system!\n";
		}
		
		if(error.trim().length()>0) {
			throw new InvalidInputException(error);
		}
		
		if(shiftExists(new Shift(newDate, newStartTime, newEndTime, newEmployee))) {
			throw new InvalidInputException("Cannot have duplicate shifts for the same employee\n");
		}

		sM.getShifts().get(index).setEmployee(newEmployee);
		sM.getShifts().get(index).setShiftDate(newDate);
		sM.getShifts().get(index).setStartTime(newStartTime);
		sM.getShifts().get(index).setEndTime(newEndTime);
		PersistenceShiftRegistration.saveShiftManagementModel(sM);
	}
}
