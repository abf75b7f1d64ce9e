/*
 * Checks that the main menu builds a different set of tabs for each permission level, and that the
 * manager's add-employee form first rejects a weekly-hours entry that is not a number and then
 * accepts the corrected one. The test sets the form's text fields and clicks its button directly,
 * then reads the result from the employee singleton and from the menu's own lists.
 */
package ca.mcgill.ecse321.foodtruck.view;

import static org.junit.Assert.assertEquals;

import ca.mcgill.ecse321.foodtruck.application.FoodTruckManager.Permissions;
import ca.mcgill.ecse321.foodtruck.controllers.FoodTruckControllersTest;
import ca.mcgill.ecse321.foodtruck.model.Employee;
import ca.mcgill.ecse321.foodtruck.model.EmployeeManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

// Needs a display: run under xvfb-run on a machine without one.
public class MainMenuTest {

	/**
	 * Collects the tab titles in display order, so the assertions check the order of the tabs as
	 * well as which tabs exist.
	 */
	private static List<String> tabs(MainMenu menu) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < menu.tabs.getTabCount(); i++) {
			titles.add(menu.tabs.getTitleAt(i));
		}
		return titles;
	}

	@Test
	public void eachPermissionSeesItsTabsAndTheManagerAddsAnEmployee() {
		// Reset runs before any menu is built, because the assertions below expect Ana to be
		// employee 0 and the only entry in the list.
		FoodTruckControllersTest.reset();
		assertEquals(Arrays.asList("Inventory", "Menu"), tabs(new MainMenu(Permissions.Cook)));
		assertEquals(Arrays.asList("Orders"), tabs(new MainMenu(Permissions.Cashier)));
		MainMenu menu = new MainMenu(Permissions.Manager);
		assertEquals(Arrays.asList("Employees", "Shifts", "Inventory", "Menu", "Orders"), tabs(menu));

		menu.firstName.setText("Ana");
		menu.lastName.setText("Smith");
		menu.weeklyHours.setText("twenty");
		menu.hourlySalary.setText("15.5");
		menu.addEmployee.doClick();
		assertEquals("Not a number: twenty", menu.errorMessage.getText());
		menu.weeklyHours.setText("20");
		menu.addEmployee.doClick();
		// After a successful add the label shows a single space, not an empty string.
		assertEquals(" ", menu.errorMessage.getText());
		Employee ana = EmployeeManager.getInstance().getEmployees().get(0);
		assertEquals("Ana", ana.getFirst_name());
		assertEquals(20, ana.getWeekly_hours(), 0);
		assertEquals(1, menu.employeeList.size());
		// The new employee also appears in the shift form's combo box, as first and last name
		// joined by a space.
		assertEquals("Ana Smith", menu.shiftEmployee.getItemAt(0));
	}
}
