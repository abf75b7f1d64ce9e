package ca.mcgill.ecse321.foodtruck.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Singleton holding the scheduled shifts. The list never holds two that are equal.
 */
public class ShiftManager
{

	//------------------------
	// MEMBER VARIABLES
	//------------------------

	//ShiftManager Associations
	private List<Shift> shifts;

	//------------------------
	// INTERFACE
	//------------------------

	public List<Shift> getShifts()
	{
		// Read-only view that reflects later changes.
		List<Shift> newShifts = Collections.unmodifiableList(shifts);
		return newShifts;
	}

	public boolean addShift(Shift aShift)
	{
		boolean wasAdded = false;
		if (shifts.contains(aShift)) { return false; }
		shifts.add(aShift);
		wasAdded = true;
		return wasAdded;
	}

	public boolean removeShift(Shift aShift)
	{
		boolean wasRemoved = false;
		if (shifts.contains(aShift))
		{
			shifts.remove(aShift);
			wasRemoved = true;
		}
		return wasRemoved;
	}

	public void delete()
	{
		shifts.clear();
	}

	private ShiftManager() {
		//singleton
		//private so instances come only from getInstance()
		shifts = new ArrayList<Shift>();
	}
	
	//single instance
	private static ShiftManager theInstance = null;
	
	//returning single instance, same instance always returned
	public static ShiftManager getInstance() {
		//if no instance of ShiftManager
		if (theInstance == null) {
			//create the instance
			theInstance = new ShiftManager();
		}
		//returns the instance
		return theInstance;
	}


}
