-- The soccer statistics database, with the columns that DatabaseAccessor reads and writes.
-- Load it with: mysql -u root < 003_controller/src/main/resources/soccerstatsdb.sql
CREATE DATABASE IF NOT EXISTS soccerstatsdb;
USE soccerstatsdb;

CREATE TABLE IF NOT EXISTS team (
	teamid INT PRIMARY KEY,
	teamname VARCHAR(255),
	teampoints INT
);

CREATE TABLE IF NOT EXISTS player (
	playerid INT PRIMARY KEY,
	playername VARCHAR(255),
	playerpos VARCHAR(255),
	playergoals INT,
	teamid INT
);

CREATE TABLE IF NOT EXISTS game (
	gameid INT PRIMARY KEY,
	team1score INT,
	team2score INT,
	team1id INT,
	team2id INT
);

CREATE TABLE IF NOT EXISTS shot (
	shotid INT AUTO_INCREMENT PRIMARY KEY,
	isgoal BOOLEAN,
	playerid INT
);

CREATE TABLE IF NOT EXISTS infraction (
	infractionid INT AUTO_INCREMENT PRIMARY KEY,
	inftype VARCHAR(255),
	playerid INT
);
