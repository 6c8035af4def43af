insert into panel_placement_status (id, code) values (1, 'PENDING');
insert into panel_placement_requester (id, code) values (1, 'PCP'), (2, 'PATIENT');
insert into panel_placement_request_reason (id, code) values (1, 'MOVED'), (2, 'PREFERENCE');
insert into institution (id) values (1), (2);
insert into patient (id) values (1), (2);
insert into team (id) values (1);
insert into pcmm_group (id) values (1);
