#!/bin/sh
# Run by the build: puts each AAR's classes into target/classes, and makes R and target/app.apk.
set -e
cd target
mkdir -p aar classes r
for aar in $(sed -n 's/^maven\.dependency\..*aar\.path=//p' dependencies.properties); do
	dir=aar/$(basename "$aar" .aar)
	unzip -qo "$aar" -d "$dir"
	if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/*'; fi
	if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
	packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d '"' -f 2)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
	-A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
	-J r -F app.apk --extra-packages "${packages#:}"
