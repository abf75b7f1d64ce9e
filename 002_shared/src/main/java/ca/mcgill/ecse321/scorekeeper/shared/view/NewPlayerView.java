/*
 * Passes a new player's name, position and number to NewPlayerController. The view holds no data,
 * so update does nothing.
 */
package ca.mcgill.ecse321.scorekeeper.shared.view;

import ca.mcgill.ecse321.scorekeeper.shared.controller.NewPlayerController;

public class NewPlayerView extends View {

	@Override
	public void update() {
	}
	
	public static void receiveNewPlayer(String aName, String aPosition, int aNumber) throws Exception {		
		try {
			NewPlayerController.addPlayer(aName, aPosition, aNumber);
		} catch (Exception e) {
			throw e;
		}
	}

}
