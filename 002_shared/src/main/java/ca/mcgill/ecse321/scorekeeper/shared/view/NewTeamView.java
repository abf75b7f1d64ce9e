/*
 * Passes a new team's name and coach to NewTeamController and returns the int the controller gives
 * back. update has nothing to refresh.
 */
package ca.mcgill.ecse321.scorekeeper.shared.view;

import ca.mcgill.ecse321.scorekeeper.shared.controller.NewTeamController;

public class NewTeamView extends View {

	
	@Override
	public void update() {
	}
	
	public static int receiveNewTeam(String aName, String aCoach) throws Exception {
		try {
			return NewTeamController.addTeam(aName, aCoach);
		} catch (Exception e) {
			throw e;
		}
	}

}
