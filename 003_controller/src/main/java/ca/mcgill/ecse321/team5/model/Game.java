package ca.mcgill.ecse321.team5.model;

public class Game {

	private int id;
	private int teamOneScore;
	private int teamTwoScore;
	private Team[] teams;

	public Game(int teamOneScore, int teamTwoScore, Team teamOne, Team teamTwo) {
		// Ids run 1, 2, 3 in the order games join the league, as the gameid column does.
		this.id = LeagueManager.getInstance().getGames().size() + 1;
		this.teamOneScore = teamOneScore;
		this.teamTwoScore = teamTwoScore;
		this.teams = new Team[] {teamOne, teamTwo};
	}

	public int getId() {
		return id;
	}

	public int getTeamOneScore() {
		return teamOneScore;
	}

	public void setTeamOneScore(int teamOneScore) {
		this.teamOneScore = teamOneScore;
	}

	public int getTeamTwoScore() {
		return teamTwoScore;
	}

	public void setTeamTwoScore(int teamTwoScore) {
		this.teamTwoScore = teamTwoScore;
	}

	// 0 is team one, 1 is team two.
	public Team getTeam(int i) {
		return teams[i];
	}
}
