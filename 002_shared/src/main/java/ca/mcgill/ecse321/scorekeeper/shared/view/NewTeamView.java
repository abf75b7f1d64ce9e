package ca.mcgill.ecse321.scorekeeper.shared.view;

import ca.mcgill.ecse321.scorekeeper.shared.controller.NewTeamController;

public class NewTeamView extends View {

	
	@Override
	public void update() {
	}
	
	/**
	 * Returns the controller's result; exceptions propagate as is.
	 */
	public static int receiveNewTeam(String aName, String aCity) throws Exception {
		try {
			return NewTeamController.addTeam(aName, aCity);
		} catch (Exception e) {
			throw e;
		}
	}

}
