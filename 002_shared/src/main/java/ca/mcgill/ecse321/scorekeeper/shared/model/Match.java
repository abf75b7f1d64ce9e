package ca.mcgill.ecse321.scorekeeper.shared.model;

import java.util.ArrayList;
import java.util.List;

public class Match {
	//attributes
	public boolean isFinished = false;
	/**
	 * Field initializers run before the constructor body, so the id is the match count before this
	 * match registers, e.g. 0 for the first match.
	 */
	private int matchId = DomainManager.getInstance().numberOfMatches();
	private String refereeName;
	
	private List<Shot> shotsTeam2;
	private List<Penalty> penaltiesTeam2;
	private List<Shot> shotsTeam1;
	private List<Penalty> penaltiesTeam1;
	
	//associations
	private Team team1;
	private Team team2;
	
	//constructor
	public Match(Team team1, Team team2) {
		this.team1 = team1;
		this.team2 = team2;
		this.shotsTeam1 = new ArrayList<Shot>();
		this.penaltiesTeam1 = new ArrayList<Penalty>();
		this.shotsTeam2 = new ArrayList<Shot>();
		this.penaltiesTeam2 = new ArrayList<Penalty>();
	
		//Add match to domain model
		DomainManager.getInstance().addMatch(this);
	}
	
	//retrieves referee name variable for match
	public String getRefereeName() {return this.refereeName;}
	
	public int getMatchId(){return this.matchId;}
	
	public Team getTeam1(){return this.team1;}
	
	public Team getTeam2(){return this.team2;}
	
	public void setRefereeName(String name){
		this.refereeName = name;
	}
	
	public void endMatch(){
		// One-way flag; MatchController checks it before every shot or penalty.
		this.isFinished = true;
	}
	
	/*
	 * Get list of shots from proper team
	 */
	public List<Shot> getShots(int team){
		// Any value other than 1 selects team 2; the other per-team methods follow the same rule.
		// The live list is returned, not a copy.
		if (team == 1)
		{
			return shotsTeam1;
		}
		else
		{
			return shotsTeam2;
		}
	}
	
	/*
	 * Find proper number of shots for team in question (complexity 2)
	 */
	public int numberOfShots(int team){
		if(team==1)
			return shotsTeam1.size();
		else
			return shotsTeam2.size();
	}
	
	/*
	 * Decides to which team to add shot, add shot (complexity 2)
	 */
	public void addShot(Shot shot, int team){
		if(team==1)
			shotsTeam1.add(shot);
		else
			shotsTeam2.add(shot);
	}
	
	/*
	 * Decides from which team to extract the penalty list, extract (2)
	 */
	public List<Penalty> getPenalties(int team){
		if(team==1)
			return penaltiesTeam1;
		else
			return penaltiesTeam2;
	}
	
	/*
	 * Decides from which team to find penalties, provide number (2)
	 */
	public int numberOfPenalties(int team){
		if(team ==1)
			return penaltiesTeam1.size();
		else
			return penaltiesTeam2.size();
	}
	
	
	/*add penalty to one team*/
	public void addPenalty(Penalty penalty, int team){
		if(team==1)
			penaltiesTeam1.add(penalty);
		else
			penaltiesTeam2.add(penalty);
	}
	
	/*
	 * Find the winner (complexity 3)
	 */
	public Team getWinner(){
		// Score is the count of shots marked scored; equal scores, 0-0 included, give null, which
		// Team.numberOfPoints counts as a draw.
		int score1 = 0;
		int score2 = 0;
		
		for(int i=0; i<shotsTeam1.size(); i++){
			if(shotsTeam1.get(i).getShotStatus()) score1++;
		}
		for(int i=0; i<shotsTeam2.size(); i++){
			if(shotsTeam2.get(i).getShotStatus()) score2++;
		}
		
		if(score1>score2) return team1;
		else{
			if(score1<score2) return team2;
			else return null;
		}		
	}
}
