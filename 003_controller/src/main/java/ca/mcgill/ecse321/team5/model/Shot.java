/*
 * Records one shot, holding only whether it scored a goal.
 */
package ca.mcgill.ecse321.team5.model;

public class Shot {

	private boolean isGoal;

	public Shot(boolean isGoal) {
		this.isGoal = isGoal;
	}

	public boolean getIsGoal() {
		return isGoal;
	}
}
