CREATE SCHEMA IF NOT EXISTS media;
CREATE SCHEMA IF NOT EXISTS franchise;

CREATE TABLE IF NOT EXISTS media.topic (
    cid varchar(64) NOT NULL PRIMARY KEY,
    name varchar(255),
    pic varchar(255),
    icon varchar(255),
    phome_show int,
    seq int,
    status varchar(32)
);

CREATE TABLE IF NOT EXISTS media.media_video (
    wid varchar(64) NOT NULL PRIMARY KEY,
    name varchar(255),
    hd varchar(255),
    normal varchar(255),
    low varchar(255),
    audit varchar(255),
    snapshot_url varchar(255),
    snapshot_cnt int,
    selected_snapshot int
);

CREATE TABLE IF NOT EXISTS media.playlist (
    pid varchar(64) NOT NULL PRIMARY KEY,
    name varchar(255)
);

CREATE TABLE IF NOT EXISTS franchise.fuser_info (
    uid varchar(64) NOT NULL PRIMARY KEY,
    chinese_name varchar(255),
    english_name varchar(255)
);
