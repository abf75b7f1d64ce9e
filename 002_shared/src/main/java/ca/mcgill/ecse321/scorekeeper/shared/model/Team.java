package ca.mcgill.ecse321.scorekeeper.shared.model;

import java.util.ArrayList;
import java.util.List;

public class Team extends TeamPlayer {

	private int teamId;
	private String teamName;
	private String coachName;
	private List<Player> players;

	// constructor
	public Team(String name, String coach) {

		if (name == null)
			throw new RuntimeException("can't create team without name");
		if (coach == null)
			throw new RuntimeException("team must have a coach");

		//get team ID
		this.teamId = DomainManager.getInstance().numberOfTeams();

		//get team name
		this.teamName = new String(name);

		//get player list
		this.players = new ArrayList<Player>();

		//get coach name
		this.coachName = new String(coach);
	
		//Add team to domain model
        DomainManager.getInstance().addTeam(this);
      }

	public void setCoachName(String coachName) {
		this.coachName = coachName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	/*Adds player to player list*/
	public void addPlayer(Player player) {
		this.players.add(player);
	}
	
	/*removes player from player list*/
	public void remove(Player player) {
		// Player does not override equals, so removal is by identity.
		players.remove(player);
	}

	/*retrieves team name*/
	public String getTeamName() {return teamName;}

	public String getCoachName() {return coachName;}

	public int getTeamId() {return teamId;}

	/*retrieves player information*/
	public List<Player> getPlayers() {return this.players;}

	/*finds number of player in team*/
	public int numberOfPlayers() {return this.players.size();}

	/* finds number of points of team: 3 for a win, 1 for a draw */
	public int numberOfPoints(){
		// Only matches where this team is team1 or team2 count, compared by identity. A win adds 3
		// and a draw 1, e.g. 2 wins and 1 draw give 7.
		int points = 0;
		List<Match> matches = DomainManager.getInstance().getMatches();

		for(int i=0; i < matches.size(); i++){

			if(matches.get(i).getTeam1() == this || matches.get(i).getTeam2() == this){
		
				if(matches.get(i).getWinner() == this) points+=3;

				if(matches.get(i).getWinner() == null) points++; 
			}
		}
		
		return points;
	}

	/*sums all the player's goals to find team goals*/
	@Override
	public int numberOfGoals(){
		// Totals follow the current roster, so a moved player's earlier goals count for the new
		// team.
		int goals = 0;
		for(int i=0; i < players.size(); i++){
			goals += players.get(i).numberOfGoals();
		}
		return goals;
	}
	
	/*sums all the player's penalties to find team penalties*/
	@Override
	public int numberOfPenalties(){
		int penalties = 0;
		for(int i=0; i < players.size(); i++){
			penalties += players.get(i).numberOfPenalties();
		}
		return penalties;
	}
	
	@Override
	public String toString()
	{
		return this.teamName;
	}

}
