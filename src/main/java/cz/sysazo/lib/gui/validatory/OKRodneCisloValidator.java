package cz.sysazo.lib.gui.validatory;

import cz.sysazo.lib.gui.OKFce;

import java.util.Date;
import java.util.GregorianCalendar;

public class OKRodneCisloValidator {

	// interni pomocne staticke metody
	private static int getMesic(String rodneCislo) {
		// Month digits above 50 mark a woman and are reduced by 50, so "56" gives 6.
		String mesic = rodneCislo.substring(2, 4);
		int cisloMesice = Integer.valueOf(mesic).intValue();
		if (cisloMesice <= 50) {
			return cisloMesice;
		} else {
			return cisloMesice - 50;
		}
	}

	private static boolean isMuz(String rodneCislo) {
		String mesic = rodneCislo.substring(2, 4);
		int cisloMesice = Integer.valueOf(mesic).intValue();
		// Month digits of 50 or less mean a man.
		return (cisloMesice <= 50);
	}

	private static int getDen(String rodneCislo) {
		String den = rodneCislo.substring(4, 6);
		return Integer.valueOf(den).intValue();
	}

	private static int getRok(String rodneCislo) {
		String rok = rodneCislo.substring(0, 2);
		int cisloRoku = Integer.valueOf(rok).intValue();
		// Years below 53 depend on length: a 9-digit number gives 19xx and a 10-digit one gives
		// 20xx. "45" becomes 1945 or 2045. Years 53 and above are always 19xx.
		if (cisloRoku < 53) {
			if (rodneCislo.length() == 9) {
				return 1900 + cisloRoku;
			} else {
				return 2000 + cisloRoku;
			}
		} else {
			return 1900 + cisloRoku;
		}
	}

	// publicke metody
	public static String getDatum(String rodneCislo) {
		// No validation here. Input shorter than 6 characters or non-numeric throws. The output is
		// unpadded, e.g. day 5, month 3 gives "5.3.yyyy".
		int rok = getRok(rodneCislo);
		int mesic = getMesic(rodneCislo);
		int den = getDen(rodneCislo);

		String datum = "";

		datum = "";
		datum += den;
		datum += ".";
		datum += mesic;
		datum += ".";
		datum += rok;

		return datum;
	}

	// vrati true pokud je cast pred lomitkem validni, pri castecne i pokud je validni jeji zacatek
	public static boolean isValidniCastPredLomitkem(String castPredLomitkem, boolean castecne) {

		// castecne selects the prefix check used while the user is still typing.
		if (castecne) {
			return isCastecneValidniCastPredLomitkem(castPredLomitkem);
		} else {
			return isValidniCastPredLomitkem(castPredLomitkem);
		}
	}

	// vrati true pokud je cast pred lomitkem validni
	public static boolean isValidniCastPredLomitkem(String castPredLomitkem) {
		// Exactly six characters are required. The day is checked only against 1..31, not against
		// the month. Months 51..62 pass after reduction.
		if (castPredLomitkem.length() != 6) {
			return false;
		}

		if (!(OKFce.isJenCislice(castPredLomitkem))) {
			return false;
		}

		int mesic = getMesic(castPredLomitkem);
		int den = getDen(castPredLomitkem);

		if (mesic > 12 || mesic < 1) {
			return false;
		} else if (den > 31 || den < 1) {
			return false;
		} else {
			return true;
		}

	}

	// vrati true pokud je zacatek casti pred lomitkem validni
	public static boolean isCastecneValidniCastPredLomitkem(String castPredLomitkem) {
		// Under four characters, only the digit check applies. At four or five characters the
		// month is checked as well. At six the day 1..31 is also checked.
		if (castPredLomitkem.length() > 6) {
			return false;
		}
		if (!(OKFce.isJenCislice(castPredLomitkem))) {
			return false;
		}

		if (castPredLomitkem.length() >= 4) {
			int mesic = getMesic(castPredLomitkem);
			if (mesic > 12 || mesic < 1) {
				return false;
			}
		} else {
			return true;
		}

		if (castPredLomitkem.length() == 6) {
			int den = getDen(castPredLomitkem);
			if (den > 31 || den < 1) {
				return false;
			}
		} else {
			return true;
		}

		return true;
	}

	

	// vrati true pokud je rodne cislo validni
	public static boolean isValidni(String rodneCislo, boolean castecne) {
		if (castecne) {
			return isCastecneValidni(rodneCislo);

		} else {
			return isValidni(rodneCislo);

		}
	}

	// vrati true pokud je rodne cislo validni
	public static boolean isValidni(String rodneCislo) {
		// Only 9 or 10 characters are accepted. OKFce.isJenCislice must pass before any substring
		// is parsed.
		if (!(rodneCislo.length() == 9 || rodneCislo.length() == 10)) {
			return false;
		}

		if (!(OKFce.isJenCislice(rodneCislo))) {
			return false;
		}

		if (rodneCislo.length() == 10) {
			// Nine digits, at most 999,999,999, always fit in an int.
			int cisloProMod = Integer.valueOf(rodneCislo.substring(0, 9)).intValue();
			int posledniCislice = Integer.valueOf(rodneCislo.substring(9, 10)).intValue();
			// The first nine digits mod 11 must equal the last digit. 123456789 % 11 = 5, so the
			// last digit must be 5. A remainder of 10 takes the last digit 0.
			if ((cisloProMod % 11) % 10 != posledniCislice) {
				return false;
			}
		}

		int rok = getRok(rodneCislo);
		int mesic = getMesic(rodneCislo);
		int den = getDen(rodneCislo);

		// The calendar check uses the reduced month, so Feb 29 is accepted only in a leap year.
		if (!OKDatumValidator.isValidni(rok, mesic, den)) {
			return false;
		}

		return true;
	}

	// vrati datum narozeni pri validnim, jinak null
	public static Date getDatumNarozeni(String rodneCislo) {
		// Returns null for an invalid number.
		if (!isValidni(rodneCislo)) {
			return null;
		}
		int rok = getRok(rodneCislo);
		int mesic = getMesic(rodneCislo);
		int den = getDen(rodneCislo);

		// GregorianCalendar months start at 0, hence mesic - 1.
		return new GregorianCalendar(rok, mesic - 1, den).getTime();
	}

	// vrati je-li muz pri validnim, jinak null
	public static Boolean jeMuz(String rodneCislo) {
		// Returns null for an invalid number. Otherwise the result is true when the month digits
		// are 50 or less.
		if (!isValidni(rodneCislo)) {
			return null;
		}
		return new Boolean(isMuz(rodneCislo));
	}

	// vrati true pokud je dosud zadana cast rodneho cisla validni
	public static boolean isCastecneValidni(String rodneCislo) {
		// Length 10 gets the full check. From 6 to 9 characters only the first six are checked, so
		// a complete 9-digit number is not fully validated here. Under six characters always
		// passes, with no digit check.
		if (rodneCislo.length() > 10) {
			return false;
		}
		if (rodneCislo.length() == 10) {
			return isValidni(rodneCislo);
		} else if (rodneCislo.length() >= 6) {
			return isCastecneValidniCastPredLomitkem(rodneCislo.substring(0, 6));
		} else {
			return true;
		}
	}

	public static void main(String[] args) {

		System.out.println(OKRodneCisloValidator.isValidniCastPredLomitkem("7506150354", true));

	}
}
