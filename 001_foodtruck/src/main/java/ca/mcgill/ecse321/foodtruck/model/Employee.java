/*
 * Models an employee record holding a first and last name, an employment flag, weekly hours and an
 * hourly salary, plus an integer id taken from a class-wide counter when each object is
 * constructed. Setters overwrite one field each, and the id has no setter. Equality compares the
 * id, both names, the hourly salary and the weekly hours but not the employment flag, so two
 * objects that differ only in that flag are equal.
 */
package ca.mcgill.ecse321.foodtruck.model;

public class Employee
{

	//------------------------
	// MEMBER VARIABLES
	//------------------------

	//Employee Attributes
	private String first_name;
	private String last_name;
	private boolean currently_employed;
	private double weekly_hours;
	private double hourly_salary;
	private int id;

	/**
	 * Shared by all Employee objects and advanced once per constructor call, so the first employee
	 * built gets id 1 and the second gets id 2.
	 */
	private static int nextId = 1;

	//------------------------
	// CONSTRUCTOR
	//------------------------

	public Employee(String aFirst_name, String aLast_name, boolean aCurrently_employed, double aWeekly_hours, double aHourly_salary)
	{
		super();
		first_name = aFirst_name;
		last_name = aLast_name;
		currently_employed = aCurrently_employed;
		weekly_hours = aWeekly_hours;
		hourly_salary = aHourly_salary;
		// The post-increment stores the current counter value and then advances it, so no two
		// employees built in one run share an id.
		id = nextId++;
	}

	//------------------------
	// INTERFACE
	//------------------------

	public boolean setFirst_name(String aFirst_name)
	{
		// No value is rejected, so this setter and the others always return true.
		boolean wasSet = false;
		first_name = aFirst_name;
		wasSet = true;
		return wasSet;
	}

	public boolean setLast_name(String aLast_name)
	{
		boolean wasSet = false;
		last_name = aLast_name;
		wasSet = true;
		return wasSet;
	}

	public boolean setCurrently_employed(boolean aCurrently_employed)
	{
		boolean wasSet = false;
		currently_employed = aCurrently_employed;
		wasSet = true;
		return wasSet;
	}

	public boolean setWeekly_hours(double aWeekly_hours)
	{
		boolean wasSet = false;
		weekly_hours = aWeekly_hours;
		wasSet = true;
		return wasSet;
	}

	public boolean setHourly_salary(double aHourly_salary)
	{
		boolean wasSet = false;
		hourly_salary = aHourly_salary;
		wasSet = true;
		return wasSet;
	}

	public String getFirst_name()
	{
		return first_name;
	}

	public String getLast_name()
	{
		return last_name;
	}

	public boolean getCurrently_employed()
	{
		return currently_employed;
	}

	public double getWeekly_hours()
	{
		return weekly_hours;
	}

	public double getHourly_salary()
	{
		return hourly_salary;
	}

	public int getId()
	{
		return id;
	}

	public boolean isCurrently_employed()
	{
		return currently_employed;
	}

	public void delete()
	{}


	public String toString()
	{
		String outputString = "";
		// Puts the default Object text (class name and hash) before the bracketed field list;
		// outputString is empty and adds nothing.
		return super.toString() + "["+
				"id" + ":" + getId()+ "," +
				"first_name" + ":" + getFirst_name()+ "," +
				"last_name" + ":" + getLast_name()+ "," +
				"currently_employed" + ":" + getCurrently_employed()+ "," +
				"weekly_hours" + ":" + getWeekly_hours()+ "," +
				"hourly_salary" + ":" + getHourly_salary()+ "]" + outputString;
	}
	
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if (!(other instanceof Employee)) {
			return false;
		}
		Employee compare = (Employee) other;
		// Salary and hours are compared with ==, so doubles must match exactly; for example, 15.0
		// and 15.000001 are unequal.
		if (this.getId() == compare.getId() &&
			this.getFirst_name().equals(compare.getFirst_name()) &&
			this.getLast_name().equals(compare.getLast_name()) &&
			this.getHourly_salary() == compare.getHourly_salary() &&
			this.getWeekly_hours() == compare.getWeekly_hours()) {
			return true;
		}
		return false;
	}
}
