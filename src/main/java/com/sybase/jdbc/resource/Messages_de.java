/*
 * Holds the German text for the driver's error and warning messages as one fixed table, where each
 * row pairs a code string with a message template. The table is built once when the class is
 * initialized, and getContents, the one method defined here, hands it out. Templates carry
 * numbered markers from %1s up to %4s, and these are filled with values when a message is
 * produced. The number of markers in a template sets how many values a message for that code
 * needs, and a template with no marker takes none.
 */
package com.sybase.jdbc.resource;

public class Messages_de extends Messages
{
	//*******************************************************************
	//
	//	CONTENTS
	//
	//	Array of message-key / message-template pairs for the German
	//	locale.  The message-keys are jConnect error codes or SQLSTATEs.
	//	The message templates contain substitution arguments of the form
	//	"%1s", "%2s", etc, that are substituted by arguments.
	//
	//*******************************************************************

	private static final Object[][] CONTENTS = {
			
{ "JZ001", "Benutzername '%1s' zu lang. Maximale Länge ist 30 Zeichen." },
{ "JZ002", "Kennwort '%1s' zu lang. Maximale Länge ist 30 Zeichen." },
{ "JZ0NE", "Falsches URL-Format. URL: %1s. Fehlermeldung: %2s" }, { "JZ003", "Falsches URL-Format. URL: %1s" },
{ "JZ0BC", " [extra arg%1s:%2s]\n" },
{	"JZ0BC",
" \n" +
" Auch ein interner Fehler ist aufgetreten: " +
" In der Fehlermeldung konnte die Argumentmarkierung nicht gefunden werden.\n" +
" Dies beeinträchtigt die normale Funktion der Anwendung zwar nicht, trotzdem sollten Sie den " +
"Technischen Kundendienst von Sybase verständigen.\n" },
{ "JZ004", "Die Angabe des Benutzernamens fehlt in DriverManager.getConnection(..., Properties)." },
{ "JZ006", "IOException: %1s wurde abgefangen" },
{ "JZ0NC", "wasNull ohne vorherigen Aufruf einer Spalte aufgerufen." },
{ "JZ008", "Ungültiger Spalten-Indexwert %1s." },
{ "JZ00F", "Cursor-Eigenschaft kann nach dem Deklarieren nicht mehr geändert werden." },
{ "JZ00D", "getCursorName() aufgerufen, ohne vorher setCursorName() zu benutzen." },
{	"JZ00E",
	"Bei offenem Cursor kann keine Cursor-Anweisung ausgeführt werden. " + "Erst 'Statement.Close' verwenden." },
{ "JZ00G", "Für diese Zeilenaktualisierung wurden keine Spaltenwerte gesetzt." },
{	"JZ00H",
	"ResultSet kann nicht aktualisiert werden. " + "Verwenden Sie Statement.setResultSetConcurrencyType()" },
{ "JZ0BD", "Es wurde ein ungültiger oder unzulässiger Wert als Methodenparameter verwendet." },
{	"JZ0D0",
	"Diese jConnect-Installation ist noch nicht registriert worden. "
			+ "Sie müssen die geeigneten SybDriverKey-Klassen installieren." },
{ "JZ0D1", "Ungültiger SybDriverKey für diesen jConnect-Treiber." },
{ "JZ0D2", "Ihre Sybase-JDBC-Lizenz lief am %1s ab. Besorgen Sie sich eine neue Lizenz." },
{	"000D3",
	"Ihre Sybase-JDBC-Lizenz wird bald ablaufen. "
			+ "Sie sollten sich eine neue Lizenz besorgen. Diese läuft am %1s ab." },
{ "JZ0D4", "Das angegebene Protokoll %1s in der Sybase JDBC URL wurde nicht erkannt." },
{ "JZ0D5", "Fehler beim Laden des Protokolls %1s." },
{	"JZ0D6",
	"Die angegebene Versionsnummer %1s in setVersion ist nicht korrekt. "
			+ "Achten Sie darauf, für SybDriver.VERSION_* einen Wert zu wählen, der nicht größer als die verwendete jConnect-Version ist." },
{ "JZ0HC", "Unzulässiges Zeichen '%1s' beim Durchsuchen einer hexadezimalen Zahl gefunden." },
{ "JZ009", "Fehler beim Konvertieren aufgetreten. Fehlermeldung: %1s" },
{ "JZ0TC", "Versuchte Konvertierung zwischen diesem Typenpaar ist unzulässig." },
{	"JZ0I3",
	"Unbekannte Eigenschaft. Diese Meldung weist auf ein internes Produktproblem hin. "
			+ "Bitte den Fehler an den Technischen Kundendienst von Sybase weiterleiten." },
{ "JZ00B", "Numerischer Überlauf." }, { "JZ0C0", "Verbindung wurde bereits geschlossen." },
{ "JZ0S0", "Statement ist BUSY. Dieses Statement ist gerade aktiv." },
{ "JZ0S1", "Statement ist im Zustand IDLE. Ein FETCH ist daher derzeit nicht möglich." },
{ "JZ0S2", "Statement wurde bereits geschlossen. (Überprüfen Sie die close()-Methode.)" },
{ "JZ0R0", "ResultSet wurde bereits geschlossen." },
{	"JZ0R1",
	"ResultSet ist im Zustand IDLE, da Sie derzeit nicht auf eine " + " Zeile zugreifen." },
{ "JZ0R2", "Keine Ergebnisse für diese Abfrage." }, { "S0022", "Ungültiger Spaltenname '%1s'." },
{	"JZ0R3",
	"Spalte ist im Zustand DEAD. "
			+ "Dies ist ein interner Fehler; Bitte den Technischen Kundendienst von Sybase verständigen." },
{ "JZ0R4", "Spalte hat keinen TextPointer. Es ist entweder keine Text/Image-Spalte oder die Spalte ist NULL." },
{ "JZ0P1", "Unerwarteter Ergebnistyp." },
{ "JZ0P4", "Protokollfehler. Wahrscheinlich ein internes Produktproblem. Technischen Kundendienst von Sybase verständigen." },
{ "JZ0I5", "Unbekannte CHARSET-Eigenschaft angegeben: %1s." },
{ "JZ0I6", "Fehler beim Konvertieren von UNICODE in den vom Server benutzten Zeichensatz. Fehlermeldung: %1s" },
{ "JZ0TD", "ThreadDeath abgefangen." }, { "JZ0I7", "Keine Antwort vom Proxy-Gateway." },
{ "JZ0I8", "Verbindung mit Proxy-Gateway abgelehnt. Antwort von Gateway: %1s" },
{ "JZ0IA", "Fehler bei der Übertragung. Der Stream wurde unterbrochen." },
{ "JZ0TS", "Fehler beim Senden von %1s. Der Stream wurde unterbrochen." },
{ "JZ0I9", "Dieser InputStream wurde bereits geschlossen." },
{ "JZ0S8", "Escape-Sequenz in einer SQL-Abfrage fehlerhaft formatiert: '%1s'." },
{	"JZ0SH",
	"Statische Funktions-Escape-Sequenz verwendet, aber die "
			+ "'Metadata-Accessor'-Informationen wurden auf diesem Server nicht gefunden." },
{ "JZ0SI", "Statische Funktions-Escape-Sequenz %1s wurde verwendet, wird aber von diesem Server nicht unterstützt." },
{ "JZ0SJ", "'Metadata-Accessor'-Informationen in dieser Datenbank nicht gefunden." },
{ "010UF", "Versuchter Befehl 'use database' fehlgeschlagen. Fehlermeldung: %1s" },
{	"010MX",
	"'Metadata-Accessor'-Informationen in dieser Datenbank nicht gefunden. "
			+ "Fehler beim versuchten Abruf von Metadata-Informationen: %1s" },
{ "010SJ", "'Metadata-Accessor'-Informationen in dieser Datenbank nicht gefunden." },
{ "JZ0SA", "Prepared Statement: Eingabeparameter nicht vollständig, Index: %1s." },
{ "JZ0SB", "Anzahl der Parameter ist außerhalb des gültigen Bereichs: %1s." },
{ "JZ0S3", "Die geerbte Methode %1s kann in dieser Klasse (SubClass) nicht benutzt werden." },
{ "JZ0SC", "Callable Statement: Es ist nicht erlaubt, den Returnstatus als Eingabeparameter zu setzen." },
{ "JZ0SD", "Kein registrierter Parameter für diesen Ausgabeparameter gefunden." },
{ "JZ0SE", "Ungültiger Objekttyp (oder Null-Objekt) für setObject() angegeben." },
{ "JZ0SF", "Keine Parameter erwartet. Wurde eine Abfrage gesendet?" },
{ "JZ0SG", "Ein Callable Statement gab nicht so viele Ausgabeparameter zurück, wie die Anwendung für sie registriert hat." },
{ "JZ0P7", "Spalte nicht im Cache; RE-READABLE_COLUMNS-Eigenschaft verwenden." },
{ "JZ0S4", "Leere Abfrage (Länge 0) kann nicht ausgeführt werden." },
{ "JZ0SM", "Dieser SQL-Typ %1s wird nicht unterstützt." },
{ "JZ0SN", "setMaxFieldSize: Feldgröße kann nicht negativ sein." },
{ "ZZ00A", "Methode %1s ist nicht implementiert und sollte nicht aufgerufen werden." },
{	"JZ0P8",
	"Der Spaltentypname RSMDA ist unbekannt. "
			+ "Dies ist ein interner Fehler. Technischen Kundendienst von Sybase verständigen." },
{ "010P4", "Ein Ausgabeparameter wurde empfangen und ignoriert." }, { "010P6", "Eine Zeile wurde empfangen und ignoriert." },
{ "JZ011", "Format-Fehler bei Property %1s gefunden." },
{	"JZ012",
	"Interner Fehler. Technischen Kundendienst von Sybase verständigen. " + "Falscher Typ für Property %1s angegeben." },
{ "010UP", "Property %1s ignoriert, weil nicht bekannt." },
{ "JZ0J0", "Die Werte für Offset und Länge liegen über der aktuellen Bild/Text-Größe." },
{ "010DP", "Mehrfach angegebene Property %1s wurde ignoriert ." }, { "010SK", "Datenbank kann Option %1s nicht setzen." },
{	"JZ0CU",
	"getUpdateCount kann nur einmal nach einem erfolgreichen Aufruf "
			+ "von getMoreResult oder execute-Methoden aufgerufen werden." },
{ "JZ0P9", "Eine Abfrage COMPUTE BY wurde erkannt. Diese Art von Ergebnis wird nicht unterstützt. Die Abfrage wurde abgebrochen." },
{	"JZ0PA",
	"Abfrage wurde storniert und Antwort verworfen. "
			+ "Stornierung (Aufruf einer cancel-Methode) wurde möglicherweise von einem anderen Statement in dieser Verbindung (Connection) ausgegeben." },
{ "JZ0T2", "Listener-Thread-Lesefehler. Prüfen Sie die Netzwerkverbindungen." }, { "JZ0EM", "Ende der Daten." },
{ "JZ0T7", "Listener-Thread-Lesefehler - ThreadDeath abgefangen. Bitte Netzwerkverbindungen prüfen." },
{	"JZ0T8",
	"Daten für eine unbekannte Anfrage erhalten."
	 + "Melden Sie diesen Fehler dem Technischen Kundendienst von Sybase." },
{	"JZ0T9",
	"Der Versuch, in einen Stream zu schreiben, wurde nicht synchronisiert."
	 + "Melden Sie diesen Fehler dem Technischen Kundendienst von Sybase." },
{ "JZ0T3", "Lesevorgang dauerte zu lange (time out)" },
{ "JZ0T4", "Schreibvorgang dauerte zu lange. Die maximal verfügbare Zeit ist auf %1s Millisekunden gesetzt." },
{	"JZ0T5",
	"Cache ist voll. Verwenden Sie den Standardwert oder einen größeren Wert für STREAM_CACHE_SIZE als bisher." },
{ "JZ0T6", "Fehler beim Lesen der 'Tunnelled TDS'-URL." },
{ "JZ0H0", "Thread für Event-Handler konnte nicht gestartet werden; Name des Events: %1s." },
{ "JZ0H1", "Eine Event-Notification wurde empfangen, der Event-Handler wurde aber nicht gefunden; Name des Events: %1s." },
{	"010SL",
	"Veraltete 'Metadata-Accessor'-Informationen "
			+ " in dieser Datenbank gefunden. "
			+ "Der Datenbankadministrator sollte die neuesten Skripten laden." },
{	"JZ0SK",
	"Die oj-Escape-Sequenz wird auf diesem Datenbankserver nicht unterstützt. " +
	"Behelfslösung: wenn möglich, die serverspezifische Syntax für Outer Join verwenden. " +
	"Server-Dokumentation zu Rate ziehen." },
{ "JZ00L", "Login fehlgeschlagen. Überprüfen Sie SQLWarnings zu diesem Fehler, um die Ursache zu sehen." },
{	"0100V",
	"Die Version des verwendeten TDS-Protokolls ist zu alt. "
			+ " Version: %1s.%2s.%3s.%4s" },
{ "010SP", "Datei konnte nicht zum Schreiben geöffnet werden. Datei: %1s. Fehlermeldung: %2s" },
{ "010SN", "Keine Berechtigung zum Schreiben der Datei. Datei: %1s. Fehlermeldung: %2s" },
{	"010SM",
	"Diese Datenbank unterstützt die anfänglich vorgeschlagenen Funktionen nicht - Neuer Versuch mit weniger Funktionen." },
{ "JZ010", "Objektwert konnte nicht de-serialisiert werden. Fehlertext: %1s" },
{ "JZ0PB", "Der Server unterstützt eine angeforderte Operation nicht." },
{	"010SQ",
	"Verbindung oder Login abgelehnt." + " Verbindung wird mit der nächsten Host/Portadresse versucht." },
{ "JZ0D7", "Fehler beim Laden des URL-Providers %1s. Fehlermeldung: %2s" },
{ "JZ0D8", "Fehler beim Initialisieren des URL-Providers: %1s" },
{ "JZ013", "Fehler beim Bezug des JNDI-Eintrags: %1s" },
{ "JZ0RM", "Nach einem updateRow() oder deleteRow() darf kein refreshRow() benutzt werden." },
{	"JZ0IS",
	"getStream() darf nicht auf eine Spalte angewandt werden, "
			+ "wenn diese bereits im aktuellen ResultSet per update verändert wurde." },
{	"010TP",
	"Der ursprüngliche Zeichensatz der Verbindung, %1s, konnte vom Server nicht konvertiert werden. " + "Der vom Server vorgeschlagene Zeichensatz, %2s, wird benutzt, wobei die Konvertierungen von jConnect vorgenommen werden." } };

	/**
	 *	getContents
	 *
	 *	Returns the CONTENTS array so as to acquire all of the messages
	 *	for this locale.
	 */
	public Object[][] getContents()
	{
		// Returns the static final array itself rather than a copy, so every call yields the same
		// reference and the result is never null. Arrays are mutable, so a caller that writes into
		// the returned rows changes the messages for all later callers in the same class loader.
		// Callers should treat the result as read-only.
		return CONTENTS;
	}
}
