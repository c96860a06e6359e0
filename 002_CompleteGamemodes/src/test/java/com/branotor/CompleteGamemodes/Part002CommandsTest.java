/*
 * Inherits every player command test, so they also run against this module's plug-in, and adds
 * tests for the numbered commands and the console rule.
 */
package com.branotor.CompleteGamemodes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Runs the player command tests of 001 against this part's classes, with what 002 adds.
 */
class Part002CommandsTest extends PlayerCommandsTest {

	@ParameterizedTest
	@CsvSource({ "gm0, Survival", "gm1, Creative", "gm2, Adventure", "gm3, Spectator" })
	void numberedCommandWorksLikeItsTwin(String command, String mode) throws Exception {
		String m = mode.toLowerCase();
		// Like the lettered commands, gm0 to gm3 need gamemode.self when used bare and
		// gamemode.others with a name, but the named notice says updated even for gm2.
		assertEquals("""
				Steve is now in %1$S
				[Steve] CG ► Game mode set to %1$s
				Alex is now in %1$S
				[Alex] CG ► Game mode set to %1$s
				[Steve] Gamemode of Alex updated to %1$s
				Steve is now in %1$S
				[Steve] CG ► Game mode set to %1$s
				[Alex] You do not have permission to do that!
				[Bob] You do not have permission to do that!
				[Steve] Please specify a player!
				[Steve] Idk what you thought would happen, but it is this.
				""".formatted(mode),
				run("join Steve gamemode.self." + m + " gamemode.others." + m, "join Alex gamemode.others." + m, "join Bob gamemode.self." + m,
						"Steve " + command, "Steve " + command + " Alex", "Steve " + command + " Steve",
						"Alex " + command, "Bob " + command + " Steve", "Steve " + command + " Nobody", "Steve " + command + " Alex Bob"));
	}

	@Test
	void consoleIsTurnedAway() throws Exception {
		// Here the console is refused even when it names an online player, and the gm and numbered
		// forms get the same reply.
		assertEquals("[console] You cannot use this command from the console!\n".repeat(3),
				run("join Alex", "console gms Alex", "console gm c Alex", "console gm0"));
	}
}
