-- UltraLite setup script of the reference database: the tables the MobiLink Synchronization plug-in reads and writes.
CREATE TABLE ul_user (user_id INTEGER NOT NULL PRIMARY KEY, name VARCHAR(128) NOT NULL);
CREATE TABLE ul_table (table_id INTEGER NOT NULL PRIMARY KEY, name VARCHAR(128) NOT NULL);
CREATE TABLE ul_script (script_id INTEGER NOT NULL PRIMARY KEY, script VARCHAR(32767));
CREATE TABLE ul_connection_script (event VARCHAR(128) NOT NULL PRIMARY KEY,
  script_id INTEGER NOT NULL REFERENCES ul_script (script_id));
CREATE TABLE ul_table_script (table_id INTEGER NOT NULL REFERENCES ul_table (table_id),
  event VARCHAR(128) NOT NULL, script_id INTEGER NOT NULL REFERENCES ul_script (script_id),
  PRIMARY KEY (table_id, event));
