package ca.mcgill.ecse321.scorekeeper.shared.model;

//Common statistics shared by players and teams
public abstract class TeamPlayer
{
  /**
   * Player counts its own records; Team sums these over its current roster.
   */
  public abstract int numberOfPenalties();
  public abstract int numberOfGoals();
}
