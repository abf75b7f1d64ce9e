/*
 * Holds one employee's shift as a date, a start time, an end time and the employee. Setters store
 * values without checks and always return true. ShiftManager's contains relies on equality over
 * all four values to refuse a duplicate and to find the shift to remove.
 */
package ca.mcgill.ecse321.foodtruck.model;

import java.sql.Date;
import java.sql.Time;
import java.util.Objects;

/**
 * One employee's working hours on one day.
 */
public class Shift
{

	//------------------------
	// MEMBER VARIABLES
	//------------------------

	//Shift Attributes
	private Date shiftDate;
	private Time startTime;
	private Time endTime;

	//Shift Associations
	private Employee employee;

	//------------------------
	// CONSTRUCTOR
	//------------------------

	public Shift(Date aShiftDate, Time aStartTime, Time aEndTime, Employee aEmployee)
	{
		// Values are stored as given; whether start comes before end is not checked here.
		shiftDate = aShiftDate;
		startTime = aStartTime;
		endTime = aEndTime;
		employee = aEmployee;
	}

	//------------------------
	// INTERFACE
	//------------------------

	public boolean setShiftDate(Date aShiftDate)
	{
		boolean wasSet = false;
		// Editing a shift that ShiftManager already holds changes its equality, so later duplicate
		// checks compare against the new values.
		shiftDate = aShiftDate;
		wasSet = true;
		return wasSet;
	}

	public boolean setStartTime(Time aStartTime)
	{
		boolean wasSet = false;
		startTime = aStartTime;
		wasSet = true;
		return wasSet;
	}

	public boolean setEndTime(Time aEndTime)
	{
		boolean wasSet = false;
		endTime = aEndTime;
		wasSet = true;
		return wasSet;
	}

	public boolean setEmployee(Employee aEmployee)
	{
		boolean wasSet = false;
		employee = aEmployee;
		wasSet = true;
		return wasSet;
	}

	public Date getShiftDate()
	{
		return shiftDate;
	}

	public Time getStartTime()
	{
		return startTime;
	}

	public Time getEndTime()
	{
		return endTime;
	}

	public Employee getEmployee()
	{
		return employee;
	}

	/**
	 * Equal when date, start, end and employee are all equal.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof Shift)) {
			return false;
		}
		Shift compare = (Shift) other;
		// Objects.equals makes two null fields compare equal rather than throw; the employee part
		// depends on Employee.equals.
		return Objects.equals(this.getShiftDate(), compare.getShiftDate()) &&
			Objects.equals(this.getStartTime(), compare.getStartTime()) &&
			Objects.equals(this.getEndTime(), compare.getEndTime()) &&
			Objects.equals(this.getEmployee(), compare.getEmployee());
	}
}
