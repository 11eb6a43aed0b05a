-- Stand-in for the Rolec database (JPA unit "Rolec", data source java:/jdbc/RolecDS): the four tables
-- the program reads and writes, with the columns as the entities in si.galsavo.mm.intfr.rolec.entities
-- map them. Rolec (RL) reads Live_Data by pedestal and service number and switches a socket by writing
-- Live_Data.Requested; Rolec BM (RLBM) reads Live_Service and Config_Service by Srv_Ref and switches a
-- socket by writing Control_Service.pause and Uid_Ref. The launcher runs this script into mem:rolec.

CREATE TABLE Live_Data (
	Index_ID BIGINT NOT NULL PRIMARY KEY,
	Array_ID BIGINT,
	Date_Read TIMESTAMP,
	DateTime_App_Boot TIMESTAMP,
	Full_Ped_ID CLOB,
	Marina_Pedestal_No CLOB,
	Pedestal_No VARCHAR(255),
	PLC_Pedestal_No CLOB,
	Price_Per_Unit BIGINT,
	Pulses_Credit BIGINT,
	Pulses_Per_Unit BIGINT,
	Pulses_Used BIGINT,
	Real_Credit VARCHAR(255),
	Real_Used VARCHAR(255),
	Requested BIGINT,
	Rolec_Pedestal_No CLOB,
	Run_State BOOLEAN,
	Service_No BIGINT,
	Service_Type CLOB,
	Updated TIMESTAMP
);

CREATE TABLE Live_Service (
	Srv_Ref BIGINT NOT NULL PRIMARY KEY,
	seq BIGINT,
	Status_Power_On BOOLEAN,
	Date_Updated TIMESTAMP,
	Reading BIGINT,
	Pulse_Per_Unit DECIMAL(19,2),
	Units_Used DECIMAL(19,2)
);

CREATE TABLE Config_Service (
	Srv_Ref BIGINT NOT NULL PRIMARY KEY,
	seq BIGINT,
	Ped_Ref BIGINT,
	Service_No INTEGER
);

CREATE TABLE Control_Service (
	Srv_Ref BIGINT NOT NULL PRIMARY KEY,
	Uid_Ref BIGINT,
	pause INTEGER
);

-- Rolec: pedestal 12 has an electricity socket (100 pulses a kWh) and a water socket (pulses per unit 0,
-- so its reading is the pulses); pedestal 14 has an electricity socket with no pulses per unit set;
-- pedestal 16 has an electricity socket whose run state is not known.
INSERT INTO Live_Data VALUES
	(1, 1, TIMESTAMP '2024-05-01 08:00:00', TIMESTAMP '2024-04-30 06:00:00', 'M1-P12-S1', 'P12', '12', 'PLC12', 25, 20000, 100, 12345, '200.00', '123.45', 0, 'R12', TRUE, 1, 'Electric', TIMESTAMP '2024-05-01 08:00:00'),
	(2, 1, TIMESTAMP '2024-05-01 08:00:00', TIMESTAMP '2024-04-30 06:00:00', 'M1-P12-S2', 'P12', '12', 'PLC12', 10, 5000, 0, 870, '5000', '870', 0, 'R12', FALSE, 2, 'Water', TIMESTAMP '2024-05-01 08:00:00'),
	(3, 2, TIMESTAMP '2024-05-01 08:05:00', TIMESTAMP '2024-04-30 06:00:00', 'M1-P14-S1', 'P14', '14', 'PLC14', 25, 0, NULL, 4321, '0', '4321', 0, 'R14', FALSE, 1, 'Electric', TIMESTAMP '2024-05-01 08:05:00'),
	(4, 3, TIMESTAMP '2024-05-01 08:10:00', TIMESTAMP '2024-04-30 06:00:00', 'M1-P16-S1', 'P16', '16', 'PLC16', 25, 0, 10, 500, '0', '50', 0, 'R16', NULL, 1, 'Electric', TIMESTAMP '2024-05-01 08:10:00');

-- Rolec BM: services 501 (on) and 502 (off) on pedestal 7; service 503 on pedestal 8 has no Control_Service row.
INSERT INTO Live_Service VALUES
	(501, 1, TRUE, TIMESTAMP '2024-05-01 08:00:00', 4275, 100.00, 42.75),
	(502, 2, FALSE, TIMESTAMP '2024-05-01 08:00:00', 710, 100.00, 7.10),
	(503, 3, TRUE, TIMESTAMP '2024-05-01 08:10:00', 1500, 1000.00, 1.50);

INSERT INTO Config_Service VALUES
	(501, 1, 7, 1),
	(502, 2, 7, 2),
	(503, 3, 8, 1);

INSERT INTO Control_Service VALUES
	(501, 1992, 0),
	(502, NULL, 1);
