/*
 * Drives the built plugin through the Server harness with scripted command lines and asserts on
 * what it prints. Before each test, standard output goes into a buffer, the plugin under
 * target/classes is loaded, and Ann joins as op at (5, 64, 0). Each check call runs its
 * semicolon-separated lines in order, asserts that every expected fragment appears, and returns
 * the output for further asserts. JUnit makes a new instance for each test method, so each test
 * gets a new Server.
 */
package MidnightBlue;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class MidnightBlueTest {
	/**
	 * Player messages are printed too, so this buffer sees chat, command replies and status dumps
	 * alike.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Server server = new Server();

	@Before
	public void load() throws Exception {
		System.setOut(new PrintStream(out));
		server.load("target/classes");
		server.exec("join Ann 5 64 0 op");
	}

	private String check(String lines, String... told) {
		// Clearing first means each check asserts only on the output of its own lines, not on
		// loading or earlier checks.
		out.reset();
		for (String line : lines.split(";")) {
			server.exec(line);
		}
		for (String text : told) {
			// The whole output is the failure message, so a failing test shows everything that was
			// printed.
			assertTrue(out.toString(), out.toString().contains(text));
		}
		return out.toString();
	}

	@Test
	public void loadsRunsNightAndStops() {
		// /night must set world time to 14000, and stop runs onDisable, which the test expects to
		// reset recipes.
		check("Ann /night;status Ann;stop", "[to Ann] [Midnight Blue] Time Set To Night.", "world time 14000", "Recipes reset.");
	}

	@Test
	public void dice() {
		String told = check("give Ann DIAMOND_SWORD 3;give Ann GOLD_INGOT 7");
		// Rolls until Ann is down to 2 gold, meaning 5 of her 7 ingots were spent, giving up after
		// 99 rolls.
		for (int roll = 0; roll < 99 && !told.contains("2 GOLD"); roll++) {
			told = check("Ann /dice;status Ann");
		}
		// A loss must remove the swords entirely; a win must double 3 swords to 6, in the first
		// slot.
		assertTrue(told, told.contains("Lost.") && !told.contains("SWORD") || told.contains("Won.") && told.contains("[6 DIAMOND_SWORD"));
		// Ann, now with 2 gold, is told she needs 5; Bob, holding nothing, gets the gambling
		// refusal.
		check("give Ann TNT 1;Ann /dice;join Bob 9 64 0;Bob /dice", "Have 5 Gold", "Wish To Gamble.");
	}

	@Test
	public void save() {
		// Bob is not op but still receives the saving broadcast.
		check("join Bob 9 64 0;Ann /save", "[to Bob] [Midnight Blue] Saving");
	}

	@Test
	public void heal() {
		// Each hurt drops health and food by 5; both must end at 20, and the unknown name Zed
		// gives the offline reply.
		check("join Bob 9 64 0;hurt Ann 5;hurt Bob 5;Ann /heal;Ann /heal Bob;Ann /heal Zed;status Ann;status Bob",
				"[to Bob] [Midnight Blue] You Have Been", "true, health 20.0, food 20", "false, health 20.0, food 20", "Target Is Offline.");
	}

	@Test
	public void stack() {
		check("Ann /stack;give Ann TNT 3;Ann /stack;status Ann", "Get A Stack Of.", "[64 TNT");
	}

	@Test
	public void speed() {
		// 5 must become fly speed 0.5, 11 is out of range, and no argument is a syntax error.
		check("Ann /speed 5;Ann /speed 11;Ann /speed;status Ann", "Set To 5.", "Invalid Speed", "Invalid Syntax", "fly speed 0.5");
	}

	@Test
	public void butcher() {
		// One mob is 1 block from Ann and the other 85, and both must die.
		check("spawn 6 64 0;spawn 90 64 0;Ann /butcher;status Ann", "Killed 2 Mobs.", "living mobs 0");
	}

	@Test
	public void master() {
		// With no held item /master asks for one; level 128 is refused and the sword stays plain.
		check("Ann /master;give Ann DIAMOND_SWORD 1;Ann /master 128;status Ann", "Wish To Enchant", "Invalid Level", "[1 DIAMOND_SWORD]");
		check("Ann /master 5;status Ann", "\"Enchanted diamond sword\" {SHARPNESS=5,", "UNBREAKING=5}");
		// With no argument the level must come out as 127.
		check("Ann /master;status Ann", "UNBREAKING=127}");
	}

	@Test
	public void getip() {
		check("join Bob 9 64 0;Ann /getip Bob;Ann /getip", "Bob's Ip Is: 127.0.0.2", "Target Is Offline.");
		check("Ann /getip Zed", "Target Is Offline.");
	}

	@Test
	public void hideToggles() {
		// Each op's hide reaches every online player, including the one hiding, so Bob's hidden
		// set holds both names.
		check("join Bob 9 64 0 op;Ann /hide;Bob /hide;status Bob", "Now Hiding.", "can't see [Ann, Bob]");
		// A second /hide by Ann toggles her back, removing her from Bob's set.
		check("Ann /hide;status Bob", "Now Visible.", "can't see [Bob]");
	}

	@Test
	public void opCommandsRefuseNonOps() {
		check("join Bob 9 64 0");
		// Bob joined without op, so every one of these commands must refuse him.
		for (String command : "day,night,save,heal,stack,speed 5,butcher,master,getip Ann,hide".split(",")) {
			check("Bob /" + command, "[to Bob] [Midnight Blue] You Must Be Op");
		}
	}

	@Test
	public void compass() {
		// Alone on the server, Ann's compass falls back to the world spawn.
		check("give Ann COMPASS 1;Ann click RIGHT_CLICK_AIR;status Ann", "No Players Nearby", "compass at (0.0, 64.0, 0.0)");
		// Cid is 4 blocks from Ann and Bob 85, so the nearest, Cid, is tracked.
		check("join Bob 90 64 0;join Cid 9 64 0;Ann click RIGHT_CLICK_BLOCK;status Ann", "Tracking Cid.", "compass at (9.0, 64.0, 0.0)");
	}

	@Test
	public void sugar() {
		check("give Ann SUGAR 9;Ann click RIGHT_CLICK_AIR", "At Least 10 Sugar");
		// 9 plus 3 makes 12 sugar; using it takes 10, leaving 2, and adds speed and jump for 600
		// ticks.
		check("give Ann SUGAR 3;Ann click RIGHT_CLICK_AIR;status Ann", "[2 SUGAR", "[SPEED 1 for 600 ticks, JUMP 1 for 600 ticks]");
	}

	@Test
	public void griefItemsAreForOps() {
		// Bob is not op, so his lava bucket click is cancelled; Ann, an op, is not stopped.
		check("join Bob 9 64 0;give Bob LAVA_BUCKET 1;Bob click RIGHT_CLICK_BLOCK", "[to Bob] [Midnight Blue] You Must Be Op", "cancelled");
		assertFalse(check("give Ann TNT 1;Ann click RIGHT_CLICK_BLOCK").contains("cancelled"));
	}

	@Test
	public void swearing() {
		// Matching ignores case; a cancelled message is not broadcast, while a clean one reaches
		// Ann.
		check("join Bob 9 64 0;Bob chat what the HELL", "[to Bob] [Midnight Blue] Please Do Not", "cancelled");
		check("Bob chat hello there", "[to Ann] <Bob> hello there");
	}
}
