SERVER = java -Dfile.encoding=UTF-8 -cp target/spawnteleport.jar:target/classes:target/snakeyaml-2.5.jar org.bukkit.plugin.java.Server

target/spawnteleport.jar: $(shell find src stubs)
	mvn -B -q dependency:copy -Dartifact=org.yaml:snakeyaml:2.5 -DoutputDirectory=target
	javac -d target/classes -cp target/snakeyaml-2.5.jar $(filter %.java,$^)
	jar cf $@ -C src/main/resources plugin.yml -C target/classes fentario

.PHONY: run test
run: target/spawnteleport.jar
	$(SERVER) plugins/SpawnTeleport

test: target/spawnteleport.jar
	rm -rf target/plugins
	$(SERVER) target/plugins </dev/null && test -f target/plugins/config.yml
	$(SERVER) target/plugins <test/session | diff test/expected -
	@echo 1 passed, 0 failed
